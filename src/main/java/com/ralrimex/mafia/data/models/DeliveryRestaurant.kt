/*
 * A restaurant with its address, coordinates, phones and city; working hours come as HTML from
 * "working_hours_html".
 */
package com.ralrimex.mafia.data.models

import com.google.gson.annotations.SerializedName

data class DeliveryRestaurant(
    val id: Long,
    val address: String,
    val coordinates: Coordinates,
    @SerializedName("working_hours_html")
    val workingHoursHTML: String,
    val phones: String,
    val city: CityShort
)
