/*
 * Gson-mapped pair of nullable strings, lastDate and count, each defaulting to null.
 */
package com.ralrimex.mafia.data.remote.request

import com.google.gson.annotations.SerializedName

data class OrdersInfo(
    @SerializedName("lastDate")
    val lastDate: String? = null,
    @SerializedName("count")
    val count: String? = null
)
