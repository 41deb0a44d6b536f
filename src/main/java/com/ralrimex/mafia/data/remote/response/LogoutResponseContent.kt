/*
 * Gson reads the logout response's message key into msg; null when absent.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

class LogoutResponseContent(
    @SerializedName("message")
    val msg: String?
)
