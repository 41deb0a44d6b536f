/*
 * Holds the RestaurantEntity list read from the "restaurants" key, which RestaurantsDataResponse
 * nests under "data".
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.data.models.RestaurantEntity

class Restaurants(
    @SerializedName("restaurants") val restaurants: List<RestaurantEntity>
)
