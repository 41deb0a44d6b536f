/*
 * Holds the package cost as an integer read from the "package_cost" key.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

data class PackageCostResponse(
    @SerializedName("package_cost") val packageCost: Int
)
