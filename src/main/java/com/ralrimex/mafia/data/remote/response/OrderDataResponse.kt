/*
 * Takes one OrderDetailsEntity from the "data" key, whereas OrdersDataResponse holds a list of
 * OrderEntity.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.data.models.OrderDetailsEntity

class OrderDataResponse(
    @SerializedName("data")
    val data: OrderDetailsEntity
)
