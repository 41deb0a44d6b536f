/*
 * Outer restaurant reply, so the list sits at data.restaurants, and data is nullable.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

class RestaurantsDataResponse(
    @SerializedName("data") val data: Restaurants?
)
