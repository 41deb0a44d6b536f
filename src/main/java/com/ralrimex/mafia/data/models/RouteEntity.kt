/*
 * Mirrors nested route JSON for Gson: a route holds legs, each leg holds steps, and each step
 * holds one polyline points string.
 */
package com.ralrimex.mafia.data.models

import com.google.gson.annotations.SerializedName

class RouteEntity(
        @SerializedName("legs") val legsList: List<Legs>
) {
    class Legs(
            @SerializedName("steps") val stepList: List<Steps>
    )

    class Steps(
            @SerializedName("polyline") val polyline: Polyline
    )

    class Polyline(
            @SerializedName("points") val points: String
    )
}
