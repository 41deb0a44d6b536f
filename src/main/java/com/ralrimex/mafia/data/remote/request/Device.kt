/*
 * Describes a client device for Gson serialization, nested in NotificationChannel. Every field is
 * nullable and defaults to null, and with Gson's default settings null fields are left out of the
 * JSON.
 */
package com.ralrimex.mafia.data.remote.request

import com.google.gson.annotations.SerializedName

data class Device(@SerializedName("appId")
                  val appId: String? = null,

                  @SerializedName("deviceModel")
                  val deviceModel: String? = null,

                  @SerializedName("os")
                  val os: String? = null,

                  @SerializedName("locale")
                  val locale: String? = null,

                  @SerializedName("clientVersion")
                  val clientVersion: String? = null,

                  @SerializedName("appVersion")
                  val appVersion: String? = null,

                  @SerializedName("active")
                  val active: Boolean? = null)
