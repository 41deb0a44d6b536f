/*
 * Gson-mapped address body in which every field defaults to null, so callers may set any subset.
 */
package com.ralrimex.mafia.data.remote.request

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("region")
    val region: String? = null,
    @SerializedName("town")
    val town: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("postcode")
    val postcode: String? = null
)
