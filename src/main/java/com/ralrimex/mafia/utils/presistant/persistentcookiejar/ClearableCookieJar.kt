package com.ralrimex.mafia.utils.presistant.persistentcookiejar

import okhttp3.CookieJar

/**
 * Extends OkHttp's CookieJar so stored cookies can also be removed.
 */
interface ClearableCookieJar : CookieJar {

    /**
     * Remove all cookies from storage
     */
    fun clear()

    fun clearSession()
}
