/*
 * Gson reads the response's url key into url; null when absent.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

class FinishOrderData(
    @SerializedName("url")
    val url: String?
)
