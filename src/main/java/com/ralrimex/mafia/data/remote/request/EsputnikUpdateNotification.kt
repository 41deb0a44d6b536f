package com.ralrimex.mafia.data.remote.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Carries non-null token, status and time strings. The kotlinx property names match the Gson
 * names.
 */
@Serializable
data class EsputnikUpdateNotification(
    @SerializedName("token")
    val token: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("time")
    val time: String
)
