package com.ralrimex.mafia.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Describes one contact channel by type and value, with an optional nested Device. Every field
 * defaults to null, so callers set only what they need.
 */
data class NotificationChannel(@SerializedName("type")
                               val type: String? = null,

                               @SerializedName("value")
                               val value: String? = null,

                               @SerializedName("device")
                               val device: Device? = null)
