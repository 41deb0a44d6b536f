/*
 * Keeps cookies in a map keyed by name|domain|path, so adding one with the same three replaces the
 * held one.
 */
package com.ralrimex.mafia.utils.presistant.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache : CookieCache {

    private val cookies = LinkedHashMap<String, Cookie>()

    override fun addAll(cookies: Collection<Cookie>) {
        cookies.forEach { this.cookies["${it.name}|${it.domain}|${it.path}"] = it }
    }

    override fun clear() {
        cookies.clear()
    }
}
