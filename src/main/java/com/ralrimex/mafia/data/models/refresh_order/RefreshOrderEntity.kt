/*
 * Pairs the refreshed order's Data with its amountUah value.
 */
package com.ralrimex.mafia.data.models.refresh_order

data class RefreshOrderEntity(
    val data: Data,
    val amountUah: Double
)
