/*
 * Pairs a billing address with card detail and card network strings.
 */
package com.ralrimex.mafia.data.remote.response

data class Info(
    val billingAddress: BillingAddress,
    val cardDetails: String,
    val cardNetwork: String
)
