/*
 * Order creation response carrying the new order id, or null when absent.
 */
package com.ralrimex.mafia.data.models

data class CreateOrderResult (val id: Int?)
