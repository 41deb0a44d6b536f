/*
 * Holds the order id carried inside a refresh-order payload.
 */
package com.ralrimex.mafia.data.models.refresh_order

data class Data(
    val id_order: Int
)
