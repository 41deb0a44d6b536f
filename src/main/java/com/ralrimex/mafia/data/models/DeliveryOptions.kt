/*
 * Gson model that pairs the pickup and courier options, each read from its own JSON key.
 */
package com.ralrimex.mafia.data.models

import com.google.gson.annotations.SerializedName

class DeliveryOptions(
    @SerializedName("pickup")
    val pickup: DeliveryOption,
    @SerializedName("courier")
    val courier: DeliveryOption
)
