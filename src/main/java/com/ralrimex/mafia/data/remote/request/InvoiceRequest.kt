/*
 * Wraps one invoice identifier, which Gson writes under the key invoice_id.
 */
package com.ralrimex.mafia.data.remote.request

import com.google.gson.annotations.SerializedName

data class InvoiceRequest(
    @SerializedName("invoice_id")
    val invoiceId: String
)
