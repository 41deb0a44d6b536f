/*
 * Sets a blocked flag to true at blocked_users/<phone>/blocked in the Firebase Realtime Database
 * and deletes nothing.
 */
package com.ralrimex.mafia.ui.main

import androidx.lifecycle.ViewModel
import com.google.firebase.database.FirebaseDatabase
import timber.log.Timber

class DataBaseVm : ViewModel() {

    private val database = FirebaseDatabase.getInstance().reference

    fun deleteUser(phone: String) {
        database.child("blocked_users").child(phone).child("blocked")
            .setValue(true)
            .addOnSuccessListener {
                Timber.d("user blocked")
            }
            .addOnFailureListener {
                // The failure message is only logged.
                Timber.e("user blocked ${it.message}")
            }
    }

}
