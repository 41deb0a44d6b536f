/*
 * Envelope for the SMS-code check; data is nullable, so callers must handle its absence.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

data class CheckSmsCodeDataResponse(
    @SerializedName("data")
    val data: CheckSmsResponse?
)
