/*
 * Describes one payment method; with no key annotations, the JSON keys match the property names.
 */
package com.ralrimex.mafia.data.remote.response

data class PaymentMethodData(
    val description: String,
    val info: Info,
    val tokenizationData: TokenizationData,
    val type: String
)
