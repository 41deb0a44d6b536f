/*
 * Holds an order's delivery status and time as raw JSON strings, along with its list of
 * coordinates.
 */
package com.ralrimex.mafia.data.models

import com.google.gson.annotations.SerializedName

data class OrderDelivery(
    @SerializedName("delivery_status") val deliveryStatus: String,
    @SerializedName("delivery_time") val deliveryTime: String,
    val coordinates: List<Coordinates>
)
