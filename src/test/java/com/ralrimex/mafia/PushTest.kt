/*
 * Feeds Firebase messages and tokens into the app's messaging service, then checks the
 * notifications it posts and what reaches the server. Each use of service builds and creates a
 * fresh service, so a token given to one instance must be kept elsewhere for a later message or
 * sign-in to see it. push wraps key-value pairs in a RemoteMessage and hands it to
 * onMessageReceived.
 */
package com.ralrimex.mafia

import android.app.NotificationManager
import android.content.Context
import androidx.core.os.bundleOf
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.RemoteMessage
import com.ralrimex.mafia.ui.main.MainActivity
import com.ralrimex.mafia.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PushTest : SettledAppTest() {
    /** The messaging service as Firebase runs it. */
    private val service get() = Robolectric.buildService(MafiaFirebaseService::class.java).create().get()

    private fun push(vararg data: Pair<String, String>) {
        service.onMessageReceived(RemoteMessage(bundleOf(*data)))
        idleUntil { true }
    }

    /**
     * Every notification posted so far, as Robolectric's notification manager recorded them.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun aPushIsShownAndItsTapReportsTheOpeningToESputnik() {
        val a = startApp()
        service.onNewToken("push-token-1")
        push("es_interaction_id" to "int-1", "es_link" to "https://shop.example/sales", "gcm.n.title" to "Знижка", "gcm.n.body" to "-20% сьогодні")
        val n = notifications.single()
        assertEquals("Знижка", n.extras.getString("android.title"))
        // The intent a tap on the notification would send, taken from its pending intent.
        val tap = shadowOf(n.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("int-1", tap.getStringExtra("notification"))
        assertEquals("https://shop.example/sales", tap.getStringExtra("esputnikLink"))
        // Delivers the tap to the running main screen as a new intent, which must make the app
        // report the opening.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(a, tap)
        idleUntil { server.interactions["int-1"] != null }
        assertEquals("OPENED", server.interactions["int-1"]!!["status"].asString)
        assertEquals("push-token-1", server.interactions["int-1"]!!["token"].asString)
    }

    @Test
    fun aPushWithoutAnInteractionIdStopsBeforeShowingAnything() {
        push("gcm.n.title" to "Привіт")
        assertTrue(notifications.isEmpty())
        // No delivered-notification token is stored either, so nothing of the message was handled.
        assertNull(PreferenceHelper.defaultPrefs(app).getString("pref_last_delivered_notification_token", null))
    }

    @Test
    fun aNamelessSessionIsRefreshedAndSendsTheStoredPushTokenToESputnik() {
        service.onNewToken("push-token-2")
        // An empty name gives a session the app refreshes on start; the push token stored before
        // sign-in must reach the user's contact.
        signIn("380501000401", "")
        startApp()
        idleUntil { server.users["380501000401"]!!.esputnikContact != null }
        assertEquals("push-token-2", server.users["380501000401"]!!.esputnikContact!!["mobilePushValue"].asString)
    }
}
