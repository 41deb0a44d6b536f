/*
 * Summarizes an order's payment: labelled price rows, each keyed by a string resource id, plus the
 * total and a paid flag.
 */
package com.ralrimex.mafia.data.models

data class OrderPaymentInfoDto(
    val rows: List<Row>,
    val totalPrice: Int,
    val isPayed: Boolean
) {
    data class Row(val stringResId: Int, val price: Int)
}
