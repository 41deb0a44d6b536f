/*
 * Keeps two views of the same cookies. store is a java.net in-memory store that answers every
 * read. saved is a map keyed by name, domain and path, written as JSON to preferences after each
 * change. The init block replays the saved JSON through add, which rebuilds store and rewrites the
 * preferences without expired entries. Writes are synchronized on the instance, while reads go
 * straight to store.
 */
package com.ralrimex.mafia.utils.presistant.persistentcookiejar

import android.content.Context
import com.google.gson.Gson
import java.net.CookieManager
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI

/**
 * A java.net cookie store held in memory and mirrored to the "CookieStore" preferences, so the
 * cookies outlive the process. A cookie with no max-age is kept too.
 */
class AndroidPersistentCookieStore(context: Context) : CookieStore {

    private val prefs = context.getSharedPreferences("CookieStore", Context.MODE_PRIVATE)
    private val store: CookieStore = CookieManager().cookieStore
    /**
     * LinkedHashMap keeps the first-insertion order of each key, so replacing a cookie keeps its
     * place in the JSON.
     */
    private val saved = LinkedHashMap<String, SavedCookie>()

    init {
        // Each saved entry becomes an HttpCookie with its remaining max-age. Expired entries
        // return null and are dropped, and a null saved uri is passed on as null.
        prefs.getString(KEY_COOKIES, null)?.let { json ->
            Gson().fromJson(json, Array<SavedCookie>::class.java).forEach { savedCookie ->
                savedCookie.toHttpCookie()?.let { add(savedCookie.uri?.let(URI::create), it) }
            }
        }
    }

    @Synchronized
    override fun add(uri: URI?, cookie: HttpCookie) {
        store.add(uri, cookie)
        // Max-age 0 deletes the entry from saved. Any other value, including -1 for a session
        // cookie, replaces the entry with the same key.
        if (cookie.maxAge == 0L) saved.remove(key(cookie)) else saved[key(cookie)] = SavedCookie(uri, cookie)
        persist()
    }

    override fun get(uri: URI): List<HttpCookie> = store.get(uri)

    override fun getCookies(): List<HttpCookie> = store.cookies

    override fun getURIs(): List<URI> = store.urIs

    @Synchronized
    override fun remove(uri: URI?, cookie: HttpCookie): Boolean {
        // saved is updated and persisted before store changes. The returned value comes from store
        // alone.
        saved.remove(key(cookie))
        persist()
        return store.remove(uri, cookie)
    }

    @Synchronized
    override fun removeAll(): Boolean {
        // Clears saved and persists an empty JSON array before clearing the in-memory store.
        saved.clear()
        persist()
        return store.removeAll()
    }

    private fun persist() {
        // The whole map is rewritten on every change. apply writes to disk asynchronously.
        prefs.edit().putString(KEY_COOKIES, Gson().toJson(saved.values)).apply()
    }

    /**
     * Example: name SID, domain .Example.com and path / give the key sid|.example.com|/. The path
     * keeps its case, and a null domain becomes the text null.
     */
    private fun key(cookie: HttpCookie) = "${cookie.name.lowercase()}|${cookie.domain?.lowercase()}|${cookie.path}"

    private class SavedCookie(
        val uri: String?,
        val name: String,
        val value: String?,
        val domain: String?,
        val path: String?,
        val expiresAt: Long,
        val secure: Boolean,
        val httpOnly: Boolean,
        val version: Int
    ) {
        constructor(uri: URI?, cookie: HttpCookie) : this(
            uri?.toString(), cookie.name, cookie.value, cookie.domain, cookie.path,
            if (cookie.maxAge < 0) -1 else System.currentTimeMillis() + cookie.maxAge * 1000,
            cookie.secure, cookie.isHttpOnly, cookie.version
        )

        /**
         * Null once the cookie has expired.
         */
        fun toHttpCookie(): HttpCookie? {
            // Example: expiresAt 90 500 ms from now gives maxAge 90. With under a second left,
            // integer division gives 0, and the next line drops the cookie.
            val maxAge = if (expiresAt < 0) -1 else (expiresAt - System.currentTimeMillis()) / 1000
            if (expiresAt >= 0 && maxAge <= 0) return null
            return HttpCookie(name, value).also {
                it.domain = domain
                it.path = path
                it.maxAge = maxAge
                it.secure = secure
                it.isHttpOnly = httpOnly
                it.version = version
            }
        }
    }

    companion object {
        private const val KEY_COOKIES = "cookies"
    }
}
