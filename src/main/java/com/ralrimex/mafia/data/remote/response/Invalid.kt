/*
 * Holds the list of strings under the "messages" key, which defaults to null rather than an empty
 * list.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

data class Invalid(
    @SerializedName("messages")
    val messages: List<String>? = null,
)
