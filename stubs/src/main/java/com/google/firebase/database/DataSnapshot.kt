// Stand-in for firebase-database, which no registry here serves: the value read at a path of the local tree.
package com.google.firebase.database

import com.google.gson.JsonElement

class DataSnapshot internal constructor(private val value: JsonElement?) {

    /** The stored value as [valueType], or null when nothing is stored there. */
    fun <T> getValue(valueType: Class<T>): T? = value?.let { DatabaseReference.gson.fromJson(it, valueType) }
}
