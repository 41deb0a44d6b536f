/*
 * Gson model of the active cart; Data wraps it under a "data" key.
 */
package com.ralrimex.mafia.data.models

import com.google.gson.annotations.SerializedName

data class ActiveCart(
    val id: Long,
    val title: String,
    @SerializedName("checkout_is_active") val checkoutIsActive: Boolean
) {
    data class Data(val data: ActiveCart)
}
