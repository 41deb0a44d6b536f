package com.ralrimex.mafia.utils.presistant.persistentcookiejar.persistence

import okhttp3.Cookie

/**
 * Durable storage of a cookie jar's cookies.
 */
interface CookiePersistor {

    fun loadAll(): List<Cookie>

    /**
     * Stores the cookies, replacing stored ones with the same name, domain and path.
     */
    fun saveAll(cookies: Collection<Cookie>)

    fun removeAll(cookies: Collection<Cookie>)

    fun clear()
}
