/*
 * Wraps a result as loading, success or error, with optional data and exception. error() also
 * reports any non-null exception to Crashlytics, and Status.isComplete is false only for LOADING.
 */
package com.ralrimex.mafia.data

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

data class Resource<out T>(val status: Status, val data: T?, val e: Exception?) {

    enum class Status(val isComplete: Boolean){
        SUCCESS(true),
        ERROR(true),
        LOADING(false)
    }

    companion object{
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(e: Exception?): Resource<T> {
            if (e != null) {
                Firebase.crashlytics.recordException(e)
            }
            return Resource(Status.ERROR, null, e)
        }

        fun <T> loading(): Resource<T> {
            return Resource(Status.LOADING, null, null)
        }
    }
}
