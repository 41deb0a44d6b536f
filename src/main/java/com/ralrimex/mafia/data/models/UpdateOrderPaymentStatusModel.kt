/*
 * Carries a payment status string and its accompanying info as one immutable value.
 */
package com.ralrimex.mafia.data.models

data class UpdateOrderPaymentStatusModel(
    val status: String,
    val info: String
)
