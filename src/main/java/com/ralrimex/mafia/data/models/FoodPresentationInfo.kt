/*
 * Holds a food item's id, two titles and price, made Parcelable by hand so it can travel between
 * Android components.
 */
package com.ralrimex.mafia.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FoodPresentationInfo(
    val id: Int,
    val title: String,
    @SerializedName("title_ua")
    val titleUa: String,
    val price: Double
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; a null string in the parcel throws
     * here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(titleUa)
        parcel.writeDouble(price)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<FoodPresentationInfo> {

            override fun createFromParcel(parcel: Parcel) = FoodPresentationInfo(parcel)

            override fun newArray(size: Int) = arrayOfNulls<FoodPresentationInfo>(size)
        }
    }
}
