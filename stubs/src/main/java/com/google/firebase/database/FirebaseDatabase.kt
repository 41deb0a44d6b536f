// Stand-in for firebase-database, which no registry here serves: one in-process JSON tree instead of the server's.
package com.google.firebase.database

import com.google.gson.JsonObject

class FirebaseDatabase private constructor() {

    internal val store = JsonObject()

    val reference: DatabaseReference
        get() = DatabaseReference(this, emptyList())

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}
