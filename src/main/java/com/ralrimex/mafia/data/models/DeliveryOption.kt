/*
 * Gson model of one delivery choice: its description and price.
 */
package com.ralrimex.mafia.data.models

import com.google.gson.annotations.SerializedName

class DeliveryOption(
    @SerializedName("description")
    val description: String,
    @SerializedName("price")
    val price: Double
)
