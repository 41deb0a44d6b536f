/*
 * An invoice with an amount and a status; the receipt can be reassigned after creation.
 */
package com.ralrimex.mafia.data.models

data class Invoice(
    val amount: Int,
    val status: String,
    var receipt: String
)
