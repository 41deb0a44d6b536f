package com.ralrimex.mafia

import com.google.firebase.messaging.FirebaseMessaging
import com.ralrimex.mafia.ui.LauncherActivity
import com.ralrimex.mafia.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.io.IOException

class OpenAppTest : SettledAppTest() {
    /** Starts the launcher and, once it has finished, destroys it as the system does, then opens what it started. */
    private fun launch() = Robolectric.buildActivity(LauncherActivity::class.java).setup().also {
        assertTrue(it.get().isFinishing)
        it.pause().stop().destroy()
    }.let { follow() }

    @Test
    fun theLauncherSendsThePushTokenOfASignedInUserAndOpensTheMainScreen() {
        signIn("380501000101")
        assertTrue(launch() is MainActivity)
        val token = FirebaseMessaging.getInstance().token.result
        idleUntil { token in server.users["380501000101"]!!.fcmTokens }
    }

    @Test
    fun aFailedTokenRequestStillOpensTheMainScreen() {
        signIn("380501000102")
        FirebaseMessaging.getInstance().tokenFailure = IOException("SERVICE_NOT_AVAILABLE")
        try {
            assertTrue(launch() is MainActivity)
        } finally {
            FirebaseMessaging.getInstance().tokenFailure = null
        }
        assertTrue(server.users["380501000102"]!!.fcmTokens.isEmpty())
    }
}

/** Lets the app's requests and image loads still running end before the test does, so none of them posts into the next test. */
abstract class SettledAppTest : AppTest() {
    @After
    fun settle() {
        var quiet = 0
        idleUntil {
            val busy = Thread.getAllStackTraces().keys.any {
                it.name.startsWith("OkHttp http") || it.name.startsWith("glide-") && it.state == Thread.State.RUNNABLE
            }
            quiet = if (busy) 0 else quiet + 1
            quiet > 5
        }
    }
}
