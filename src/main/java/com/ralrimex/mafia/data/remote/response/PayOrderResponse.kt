/*
 * Carries a payment order reply: an optional order id, plus an invoice id and a page URL.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

data class PayOrderResponse(
    @SerializedName("order_id") val orderID: String? = null,
    @SerializedName("invoice_id") val invoiceID: String,
    @SerializedName("page_url") val pageURL: String
)
