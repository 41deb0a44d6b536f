/*
 * Takes the list of OrderEntity found under the "data" key and exposes it as data.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.data.models.OrderEntity

class OrdersDataResponse(
    @SerializedName("data")
    val data: List<OrderEntity>,
)
