/*
 * Envelope with no annotations that holds one CheckInvoice in the property named data.
 */
package com.ralrimex.mafia.data.remote.response

data class CheckInvoiceDataResponse(
    val data: CheckInvoice
)
