/*
 * Payload of the SMS-code check, which maps the JSON message key to msg and also carries the
 * returned UserEntity and token string.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.data.models.UserEntity

data class CheckSmsResponse(
    @SerializedName("message")
    val msg: String,
    @SerializedName("user")
    val user: UserEntity,
    @SerializedName("token")
    val token: String
)
