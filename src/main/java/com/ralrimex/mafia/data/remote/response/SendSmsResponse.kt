/*
 * SMS reply fields, where "message" maps to msg and "register_form" maps to from.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

class SendSmsResponse(
    @SerializedName("message") val msg: String,
    @SerializedName("register_form") val from: String
)
