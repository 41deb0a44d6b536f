/*
 * Hilt application entry point that keeps the application context in a static field, which the
 * push service reads when building its pending intent.
 */
package com.ralrimex.mafia

import android.app.Application
import android.content.Context
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MafiaApp: Hilt_MafiaApp() {

    companion object {

        lateinit var appContext: Context

        var instance: Companion = this
        var firstLaunch: Boolean = true
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }
}
