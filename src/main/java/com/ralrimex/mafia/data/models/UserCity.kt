/*
 * Holds a city with its title and restaurant count, read from JSON and passed between Android
 * components as a Parcelable. The secondary constructor reads id, title and restCount in the same
 * order that writeToParcel writes them. The companion CREATOR builds instances through that
 * constructor.
 */
package com.ralrimex.mafia.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserCity (
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("restaurants_count") val restCount: Int
) : Parcelable {
    /**
     * The read order must stay in step with writeToParcel, or the values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(restCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Java a static CREATOR field, which Parcelable requires.
     * newArray returns an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<UserCity> {
        override fun createFromParcel(parcel: Parcel): UserCity {
            return UserCity(parcel)
        }

        override fun newArray(size: Int): Array<UserCity?> {
            return arrayOfNulls(size)
        }
    }

}
