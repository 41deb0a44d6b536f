/*
 * Receives push messages whose data payload carries es_ fields, turns each one into a system
 * notification and records tokens and interaction ids in the default preferences. onNewToken
 * stores the token wrapped in EsputnikToken under pref_key_notification_token, and getFcmToken
 * reads that entry back through Gson. onMessageReceived extracts the interaction id, link, title
 * and body and passes them to handleMessage, which builds and posts the notification on the main
 * thread. It then saves the interaction id from the message's intent under
 * pref_last_delivered_notification_token. Tapping the notification opens MainActivity with the
 * interaction id and link as extras.
 */
package com.ralrimex.mafia

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.ralrimex.mafia.data.remote.request.EsputnikToken
import com.ralrimex.mafia.ui.main.MainActivity
import com.ralrimex.mafia.utils.PreferenceHelper
import org.json.JSONObject

class MafiaFirebaseService : FirebaseMessagingService() {

    override fun onNewToken(string: String) {
        super.onNewToken(string)
        // Each new token overwrites the previous one under the same key.
        PreferenceHelper.set(
            prefs = PreferenceHelper.defaultPrefs(this@MafiaFirebaseService),
            key = "pref_key_notification_token",
            value = EsputnikToken(string)
        )
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.w("NotificationService", "onMessageReceived")

        val params = remoteMessage.data
        Log.w("NotificationService", "params: $params")
        // Wrapping the data map in a JSONObject allows has and optString lookups on the same
        // string keys.
        val json = JSONObject(params)
        // Messages without es_interaction_id stop here; es_link
        // is optional.
        val esInteractionId = if (json.has("es_interaction_id")) json.getString("es_interaction_id") else return

        // optString gives a non-null string even when es_link is absent, so a link value is always
        // passed on.
        val esLink = json.optString("es_link")
        Log.w("NotificationService", "es_link: $esLink")

        // Notification fields take precedence over data fields; if both are missing, the title
        // falls back to the app name in handleMessage, while the body stays null.
        val title = remoteMessage.notification?.title ?: params["es_title"]
        val body = remoteMessage.notification?.body ?: params["es_content"]

        handleMessage(title, body, esInteractionId, esLink!!)

        // After the notification is queued, handleMessageIntent reads es_interaction_id from the
        // extras of the intent built from this message.
        val intent = remoteMessage.toIntent()
        handleMessageIntent(intent)
    }

    private fun handleMessageIntent(intent: Intent?) {
        intent?.extras?.get("es_interaction_id")?.let {
            PreferenceHelper.set(
                prefs = PreferenceHelper.defaultPrefs(this@MafiaFirebaseService),
                key = "pref_last_delivered_notification_token",
                value = it as String
            )
        }
    }

    /**
     * Shows one notification on the default channel, creating the channel on every call;
     * re-creating an existing channel leaves its importance unchanged.
     */
    private fun handleMessage(
        notificationTitle: String?,
        notificationBody: String?,
        interactionId: String,
        esputnikLink: String
    ) {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val defaultNotificationChannelId =
            getString(R.string.default_notification_channel_id)

        val defaultChannel =
            NotificationChannel(
                defaultNotificationChannelId,
                "Default",
                NotificationManager.IMPORTANCE_DEFAULT
            )

        notificationManager.createNotificationChannel(defaultChannel)

        val mainThreadHandler = Handler(Looper.getMainLooper())

        // Building and notifying run as a task posted to the main looper, not on the thread that
        // delivered the message.
        mainThreadHandler.post {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("notification", interactionId)
            intent.putExtra("esputnikLink", esputnikLink)
            // CLEAR_TOP reuses a MainActivity already in the task and closes the activities above
            // it, instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
            // PendingIntent, whose extras are replaced by the latest message's id and link.
            val notificationBuilder =
                NotificationCompat.Builder(this, defaultNotificationChannelId)
                    .setSmallIcon(R.drawable.ic_notif)
                    .setContentTitle(notificationTitle ?: getString(R.string.app_name))
                    .setContentText(notificationBody)
                    .setContentIntent(
                        PendingIntent.getActivity(
                            MafiaApp.appContext, 0, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                    .setColor(getColor(R.color.red))
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setOngoing(false)
                    .setAutoCancel(true)

            val notification = notificationBuilder.build()
            // The fixed id 0 makes each new message replace the previous notification instead of
            // adding another; auto-cancel removes it when tapped.
            notificationManager.notify(0, notification)
        }
    }

    /**
     * Returns the mobilePushValue of the token written by onNewToken; when no entry is stored,
     * Gson yields null, so the result is null too.
     */
    private fun getFcmToken(): String? {
        val prefs = PreferenceHelper.defaultPrefs(this@MafiaFirebaseService)
        // The token is stored as JSON; unreadable values are treated as absent
        val token = try {
            Gson().fromJson(prefs.getString("pref_key_notification_token", null), EsputnikToken::class.java)
        } catch (e: Exception) {
            null
        }
        return token?.mobilePushValue
    }
}
