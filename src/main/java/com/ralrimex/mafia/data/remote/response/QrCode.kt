/*
 * A QR code entry read from the "code", "expr" and "card_no" keys, where each field defaults to
 * null.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

data class QrCode(
    @SerializedName("code") val code: String? = null,
    @SerializedName("expr") val expr: Int? = null,
    @SerializedName("card_no") val cardNo: String? = null
)
