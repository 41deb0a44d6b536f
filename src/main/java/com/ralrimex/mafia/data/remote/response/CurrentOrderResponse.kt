/*
 * Takes the single OrderEntity found under the "data" key and exposes it as order.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.data.models.OrderEntity

class CurrentOrderResponse(
    @SerializedName("data")
    val order: OrderEntity
)
