/*
 * Holds the RouteEntity list read from the top-level "routes" key.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.data.models.RouteEntity

class RouteResponse(
    @SerializedName("routes") val routes: List<RouteEntity>
)
