package com.ralrimex.mafia.utils.presistant.persistentcookiejar.cache

import okhttp3.Cookie

/**
 * In-memory cookies of a cookie jar.
 */
interface CookieCache {

    /**
     * Adds the cookies, replacing any held cookie with the same name, domain and path.
     */
    fun addAll(cookies: Collection<Cookie>)

    fun clear()
}
