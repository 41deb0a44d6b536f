/*
 * Each batch of saves or removals goes through one editor that is applied asynchronously. Cookies
 * are read back by parsing each stored Set-Cookie text against the URL rebuilt from its key.
 */
package com.ralrimex.mafia.utils.presistant.persistentcookiejar.persistence

import android.content.Context
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Keeps each cookie as its Set-Cookie text in the "CookiePersistence" preferences, keyed by
 * scheme, domain, path and name.
 */
class SharedPrefsCookiePersistor(context: Context) : CookiePersistor {

    private val prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    override fun loadAll(): List<Cookie> = prefs.all.mapNotNull { (key, value) ->
        val url = key.substringBeforeLast('|').toHttpUrlOrNull() ?: return@mapNotNull null
        Cookie.parse(url, value as String)
    }

    override fun saveAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach { editor.putString(key(it), it.toString()) }
        editor.apply()
    }

    override fun removeAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach { editor.remove(key(it)) }
        editor.apply()
    }

    override fun clear() {
        prefs.edit().clear().apply()
    }

    /**
     * Secure cookies get https and the others http, so the same name, domain and path is stored
     * twice if it appears under both flags.
     */
    private fun key(cookie: Cookie) =
        (if (cookie.secure) "https" else "http") + "://" + cookie.domain + cookie.path + "|" + cookie.name
}
