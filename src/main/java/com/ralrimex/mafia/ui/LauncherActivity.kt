/*
 * This launcher step sets up Firebase Analytics and requests the FCM registration token. If the
 * token arrives, it hands it to MainViewModel, then logs app_open and opens MainActivity. A failed
 * token request also ends in the same hand-off, so startup never blocks on messaging.
 */
package com.ralrimex.mafia.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.ralrimex.mafia.ui.main.MainActivity
import com.ralrimex.mafia.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity() {


    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be assigned before setFirebaseInstance, because the token callback reaches
        // handleLauncherScreenFlow, which reads this lateinit field.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        setFirebaseInstance()
    }

    private fun handleLauncherScreenFlow() {
        firebaseAnalytics.logEvent("app_open", null)
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the launcher from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    private fun setFirebaseInstance() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.w(task.exception, "Fetching FCM registration token failed")
                handleLauncherScreenFlow()
                return@addOnCompleteListener
            }

            // The non-null assertion runs only after isSuccessful has been checked above.
            val token: String = task.result!!
            viewModel.setFCMToServer(token)
            Timber.d("FCM token received")
            handleLauncherScreenFlow()
        }
    }


}
