/*
 * Reads the JSON cities array into a list of CityEntitySmall records.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.data.models.CityEntitySmall

class CitiesResponse(
    @SerializedName("cities")
    val cities: List<CityEntitySmall>
)
