/*
 * Holds the major and minor API version numbers together with the payment method data.
 */
package com.ralrimex.mafia.data.remote.response

data class GpayResponse(
    val apiVersion: Int,
    val apiVersionMinor: Int,
    val paymentMethodData: PaymentMethodData
)
