// Stand-in for firebase-database, which no registry here serves: one in-process JSON tree instead of the server's,
// starting from the data in database.json beside this class in resources.
package com.google.firebase.database

import com.google.gson.JsonObject
import com.google.gson.JsonParser

class FirebaseDatabase private constructor() {

    // The tree root sits under the key "/" (DatabaseReference).
    internal val store = JsonObject().apply {
        add("/", FirebaseDatabase::class.java.getResourceAsStream("database.json")!!.reader().use { JsonParser.parseReader(it) })
    }

    val reference: DatabaseReference
        get() = DatabaseReference(this, emptyList())

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}
