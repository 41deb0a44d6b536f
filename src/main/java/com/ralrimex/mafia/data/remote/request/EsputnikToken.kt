/*
 * Builds the body for registering a push token. Only mobilePushValue varies; the body properties
 * hold fixed values that Gson still serializes. Parcelling goes through the companion Parceler.
 */
package com.ralrimex.mafia.data.remote.request

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class EsputnikToken(
    @SerializedName("mobilePushValue")
    val mobilePushValue: String?

) : Parcelable {

    /**
     * These are outside the primary constructor, so equals, hashCode and toString ignore them.
     */
    @SerializedName("appId")
    val appId: String = "00000000-0000-0000-0000-000000000000"

    /**
     * Computed from the Build fields each time an instance is created.
     */
    @SerializedName("deviceModel")
    val deviceModel: String = Build.MANUFACTURER + " " + Build.MODEL

    @SerializedName("clientVersion")
    val clientVersion: String = "esputnik-1"

    @SerializedName("appVersion")
    val appVersion: String = "2.3.2"

    @SerializedName("active")
    val active: Boolean = true

    @SerializedName("restoreDeleted")
    val restoreDeleted: Boolean = true

    /**
     * Reads the single string that write stores, so the read and write order must match.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    // Only the push token is parcelled; the other fields are fixed values.
    companion object : Parceler<EsputnikToken> {

        override fun EsputnikToken.write(parcel: Parcel, flags: Int) {
            parcel.writeString(mobilePushValue)
        }

        override fun create(parcel: Parcel): EsputnikToken {
            return EsputnikToken(parcel)
        }
    }

}
