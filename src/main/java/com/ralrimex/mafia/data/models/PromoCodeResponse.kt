/*
 * Holds a promo code's availability, title and city; Data nests one.
 */
package com.ralrimex.mafia.data.models

data class PromoCodeResponse(
    val code: String,
    val available: Boolean,
    val title: String,
    val city: String
) {
    data class Data(val data: PromoCodeResponse)
}
