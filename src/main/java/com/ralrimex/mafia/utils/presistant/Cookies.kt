/*
 * Builds one process-wide CookieManager that accepts every cookie and stores it through
 * AndroidPersistentCookieStore. getCookieManager returns that same instance.
 */
package com.ralrimex.mafia.utils.presistant

import com.ralrimex.mafia.MafiaApp
import com.ralrimex.mafia.utils.presistant.persistentcookiejar.AndroidPersistentCookieStore
import java.net.CookieManager
import java.net.CookiePolicy

private var cookieManager: CookieManager = CookieManager(
    AndroidPersistentCookieStore(MafiaApp.appContext),
    CookiePolicy.ACCEPT_ALL
)

fun getCookieManager() = cookieManager
