/*
 * Lighter city record parsed by Gson and carried through an Android Parcel, with an optional
 * nested list of phone numbers. The write order and the read order match: id, slug, title, a
 * phones presence marker, then restaurantCount and the two strings.
 */
package com.ralrimex.mafia.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CityEntitySmall (
    @SerializedName ("id") val id: Int,
    @SerializedName ("slug") val slug: String?,
    @SerializedName ("title") val title: String?,
    val phones: Phones?,
    @SerializedName("restaurants_count") val restaurantCount: Int,
    @SerializedName("free_delivery") val freeDelivery: String,
    @SerializedName("discount") val discount: String
): Parcelable{

    /**
     * Takes title before slug but passes them into the primary constructor's slug-then-title
     * order; phones becomes null and both strings are empty.
     */
    constructor(id: Int, title: String?, slug: String?, restaurantCount: Int) :
            this(id, slug, title, null, restaurantCount, "", "")

    fun getUkrainianSlug(): String{
        return when(id){
            1 -> "Kyiv"
            2 -> "Kharkiv"
            8 -> "Dnipro"
            14 -> "Mykolayiv"
            else -> ""
        }
    }

    /**
     * freeDelivery and discount use !!, so the parcel must have been written from non-null
     * strings, as writeToParcel always does.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { Phones.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(slug)
        parcel.writeString(title)
        // Phones is written inline after a 1 marker rather than as a tagged Parcelable, so the
        // reader must call Phones.CREATOR directly.
        parcel.writeInt(if (phones == null) 0 else 1)
        phones?.writeToParcel(parcel, flags)
        parcel.writeInt(restaurantCount)
        parcel.writeString(freeDelivery)
        parcel.writeString(discount)
    }

    /**
     * Wraps the phone strings so they can be parcelled as one string list; an empty list
     * round-trips as empty.
     */
    data class Phones(val phone: List<String>) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.createStringArrayList()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(phone)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Phones> {
            override fun createFromParcel(parcel: Parcel): Phones {
                return Phones(parcel)
            }

            override fun newArray(size: Int): Array<Phones?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CityEntitySmall> {
        override fun createFromParcel(parcel: Parcel): CityEntitySmall {
            return CityEntitySmall(parcel)
        }

        override fun newArray(size: Int): Array<CityEntitySmall?> {
            return arrayOfNulls(size)
        }
    }
}
