// Stand-in for firebase-database, which no registry here serves: a path into FirebaseDatabase's local tree; values are kept as Gson trees.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class DatabaseReference internal constructor(private val db: FirebaseDatabase, private val path: List<String>) {

    // The tree root sits under this key, so writing at the top path replaces it like any other node.
    private val keys get() = listOf("/") + path

    fun child(pathString: String) = DatabaseReference(db, path + pathString.split('/').filter { it.isNotEmpty() })

    /** Stores [value] at this path (null removes it); the task has already succeeded. */
    fun setValue(value: Any?): Task<Void> {
        synchronized(db.store) {
            var node = db.store
            for (key in keys.dropLast(1)) {
                node = node.get(key) as? JsonObject ?: JsonObject().also { node.add(key, it) }
            }
            if (value == null) node.remove(keys.last()) else node.add(keys.last(), gson.toJsonTree(value))
        }
        return Tasks.forResult(null)
    }

    /** Reads what is stored at this path now. */
    fun get(): Task<DataSnapshot> = synchronized(db.store) {
        var node: JsonElement? = db.store
        for (key in keys) node = (node as? JsonObject)?.get(key)
        Tasks.forResult(DataSnapshot(node?.deepCopy()))
    }

    internal companion object {
        val gson = Gson()
    }
}
