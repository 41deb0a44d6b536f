/*
 * Cookie jar that stores cookies through a CookiePersistor and keeps a CookieCache beside it.
 * Construction seeds the cache from storage. saveFromResponse writes to storage, and
 * loadForRequest reads straight from storage, dropping expired entries as it goes. clearSession
 * rebuilds the cache from storage, while clear empties both. Every public method is synchronized
 * on the jar.
 */
package com.ralrimex.mafia.data.remote

import com.ralrimex.mafia.utils.presistant.persistentcookiejar.ClearableCookieJar
import com.ralrimex.mafia.utils.presistant.persistentcookiejar.cache.CookieCache
import com.ralrimex.mafia.utils.presistant.persistentcookiejar.persistence.CookiePersistor

import okhttp3.Cookie
import okhttp3.HttpUrl

class CustomPersistentCookieJar(
    private var cache: CookieCache,
    private var persistor: CookiePersistor
) : ClearableCookieJar {

    init {
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Force every cookie to be non-secure and persistent via reflection
        for (cookie in cookies) {
            // Each Cookie object is altered in place, so the list passed to the persistor holds
            // the changed cookies.
            val field = cookie.javaClass.getDeclaredField("secure")
            field.isAccessible = true
            field.setBoolean(cookie, false)
            val persistentField = cookie.javaClass.getDeclaredField("persistent")
            persistentField.isAccessible = true
            persistentField.setBoolean(cookie, true)
        }
        // Because persistent was just set true on each cookie, this filter keeps all of them.
        persistor.saveAll(filterPersistentCookies(cookies))
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val removeCookies = mutableListOf<Cookie>()
        val validCookies = mutableListOf<Cookie>()

        // Expired cookies are removed from storage even when they do not match url, while
        // unexpired cookies for other hosts stay stored.
        for (cookie in persistor.loadAll()) {
            if (isCookieExpired(cookie)) {
                removeCookies.add(cookie)
            } else if (cookie.matches(url)) {
                validCookies.add(cookie)
            }
        }

        persistor.removeAll(removeCookies)

        return validCookies
    }

    private fun isCookieExpired(cookie: Cookie): Boolean {
        // The comparison is strict: a cookie whose expiresAt equals the current millisecond still
        // counts as live.
        return cookie.expiresAt < System.currentTimeMillis()
    }

    @Synchronized
    override fun clearSession() {
        cache.clear()
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun clear() {
        cache.clear()
        persistor.clear()
    }

    /**
     * @return a list of cookies that are marked as persistent.
     */
    private fun filterPersistentCookies(cookies: List<Cookie>) = cookies.filter { it.persistent }
}
