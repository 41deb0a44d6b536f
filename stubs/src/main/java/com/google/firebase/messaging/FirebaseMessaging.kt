// Stand-in for firebase-messaging, which no registry here serves: the registration token is an id made locally, once per process.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    private val localToken = UUID.randomUUID().toString()

    /** What token requests fail with, as the real ones do without Play services or network (a test may set it); null: they succeed. */
    var tokenFailure: Exception? = null

    val token: Task<String>
        get() = tokenFailure?.let { Tasks.forException<String>(it) } ?: Tasks.forResult(localToken)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
