/*
 * Holds a list of QrCode entries plus an optional error, and both default to null.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

data class QrCodeResponse(
    @SerializedName("data") var data: List<QrCode>? = null,
    @SerializedName("error") val error: Error? = null
)
