/*
 * Gson body for creating an invoice from a caller reference and an integer amount.
 */
package com.ralrimex.mafia.data.remote.request

import com.google.gson.annotations.SerializedName

data class CreateInvoiceRequest(
    @SerializedName("reference") val reference: String,
    @SerializedName("amount") val amount: Int,
    @SerializedName("destination") val destination: String = "Оплата замовлення для mafia",
    @SerializedName("redirect_url") val redirect_url: String = "http://localhost/page"
)
