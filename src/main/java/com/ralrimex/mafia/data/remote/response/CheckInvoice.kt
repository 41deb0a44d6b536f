/*
 * Result of an invoice check that pairs the invoice_id key with a boolean status flag.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

data class CheckInvoice(
    @SerializedName("invoice_id")
    val invoiceId: String,
    @SerializedName("status")
    val status: Boolean
)
