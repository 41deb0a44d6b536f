/*
 * Pairs the price breakdowns for pickup and for courier delivery, read from JSON.
 */
package com.ralrimex.mafia.data.models

import com.google.gson.annotations.SerializedName

class Summary(
    @SerializedName("pickup") val pickup: SummaryOption,
    @SerializedName("courier") val courier: SummaryOption
)
