// Stand-in for firebase-messaging, which no registry here serves: a message read from its extras (gcm.n.title/gcm.n.body make the notification part).
package com.google.firebase.messaging

import android.content.Intent
import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {

    /** The extras other than the google./gcm. keys. */
    val data: Map<String, String>
        get() = bundle.keySet().filterNot { it.startsWith("google.") || it.startsWith("gcm.") }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }.toMap()

    val notification: Notification?
        get() = bundle.getString("gcm.n.title").let { title ->
            val body = bundle.getString("gcm.n.body")
            if (title == null && body == null) null else Notification(title, body)
        }

    fun toIntent(): Intent = Intent().putExtras(bundle)

    class Notification(val title: String?, val body: String?)
}
