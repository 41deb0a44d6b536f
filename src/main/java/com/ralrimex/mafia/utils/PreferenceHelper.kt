/*
 * Wraps SharedPreferences with typed get and set. Set chooses the editor call by the value's
 * runtime type and stores any other object as Gson JSON. Get chooses the getter by the reified
 * type argument and parses JSON for other types. All writes commit through apply, so the disk
 * write is asynchronous.
 */
package com.ralrimex.mafia.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.ralrimex.mafia.MafiaApp

object PreferenceHelper {

    fun defaultPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(MafiaApp::class.java.name, Context.MODE_PRIVATE)

    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = this.edit()
        operation(editor)
        editor.apply()
    }

    /**
     * The JvmName exposes this overload to Java callers as setPref.
     */
    @JvmName("setPref")
    fun set(prefs: SharedPreferences, key: String, value: Any?) = prefs.set(key, value)

    operator fun SharedPreferences.set(key: String, value: Any?) {
        when (value) {
            // Null is written with putString(null), which removes the key.
            null, is String -> edit { it.putString(key, value as String?) }
            is Int -> edit { it.putInt(key, value) }
            is Boolean -> edit { it.putBoolean(key, value) }
            is Float -> edit { it.putFloat(key, value) }
            is Long -> edit { it.putLong(key, value) }
            else -> {
                // For example, a list becomes a JSON array string, and get must request the same
                // type to read it back.
                val json = Gson().toJson(value)
                edit { it.putString(key, json) }
            }
        }
    }

    @JvmName("getPref")
    inline fun <reified T : Any> get(prefs: SharedPreferences, key: String): T? = prefs.get<T>(key)

    inline operator fun <reified T : Any> SharedPreferences.get(
        key: String,
        defaultValue: T? = null
    ): T? = when (T::class) {
        String::class -> getString(key, defaultValue as? String) as? T
        // A missing Int returns -1, not null, unless a default is given; the Float and Long cases
        // work the same way.
        Int::class -> getInt(key, defaultValue as? Int ?: -1) as? T
        Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as? T
        Float::class -> getFloat(key, defaultValue as? Float ?: -1f) as? T
        Long::class -> getLong(key, defaultValue as? Long ?: -1) as? T
        else -> try {
            // For other types, the default must itself be JSON. A missing key with no default
            // yields null, and a parse failure is caught and also returns null.
            val json = getString(key, defaultValue as? String)
            val gson = Gson()
            gson.fromJson(json, T::class.java)
        } catch (e: Exception) {
            null
        }
    }

}
