/*
 * Holds a card verification result whose property names match the JSON keys one to one.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

class VerifyCardResponse(
    @SerializedName("transactionStatus")
    val transactionStatus: String,
    @SerializedName("reasonCode")
    val reasonCode: Int,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("cardPan")
    val cardPan: String,
    @SerializedName("cardType")
    val cardType: String,
    @SerializedName("recToken")
    val recToken: String
)
