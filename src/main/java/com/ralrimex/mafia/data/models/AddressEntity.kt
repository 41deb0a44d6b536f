/*
 * Holds a delivery address parsed from JSON by Gson and passed between Android components as a
 * Parcelable. The parcel constructor and writeToParcel must handle the same fields in the same
 * order. The address property turns the stored parts into one readable line using localized
 * labels.
 */
package com.ralrimex.mafia.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.R
import com.ralrimex.mafia.utils.getResString

data class AddressEntity(
        val id: Int,
        @SerializedName("city_id") val cityId: Int,
        @SerializedName("street_id") val streetId: Int,
        @SerializedName("city_name") val cityName: String?,
        @SerializedName("street_name") val streetName: String?,
        @SerializedName("house") val house: String?,
        @SerializedName("entrance") val entrance: String?,
        @SerializedName("floor") val floor: String?,
        @SerializedName("flat") val flat: String?
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them: three ints, then six strings.
     * Reordering either side breaks restored objects.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    /**
     * Joins the parts in a fixed order: city, street, house, flat, floor, entrance. Kotlin string
     * templates render a null part as the text "null", and labels still appear for empty parts.
     */
    val address: String
        get() = getResString(R.string.m) +
                " $cityName" + ", " +
                "$streetName" + ", " +
                getResString(R.string.house_short) + " $house" + ", " +
                getResString(R.string.flat_short) + " $flat" + ", " +
                getResString(R.string.floor_short) + " $floor" + ", " +
                getResString(R.string.entrance_short) + " $entrance"

    /**
     * The string order here is house, entrance, floor, flat, which the constructor above follows
     * too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeInt(cityId)
            writeInt(streetId)
            writeString(cityName)
            writeString(streetName)
            writeString(house)
            writeString(entrance)
            writeString(floor)
            writeString(flat)
        }
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Android looks up this CREATOR object to rebuild AddressEntity instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<AddressEntity> {
        override fun createFromParcel(parcel: Parcel): AddressEntity {
            return AddressEntity(parcel)
        }

        override fun newArray(size: Int): Array<AddressEntity?> {
            return arrayOfNulls(size)
        }
    }
}
