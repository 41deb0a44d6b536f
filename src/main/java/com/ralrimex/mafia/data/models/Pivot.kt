/*
 * Links a product to one of its additions and implements Parcelable by hand so the pair can pass
 * through Android parcels.
 */
package com.ralrimex.mafia.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Pivot(
    @SerializedName("id_product")
    val idProduct: Int,
    @SerializedName("id_product_addition")
    val idProductAddition: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel: idProduct first, then
        // idProductAddition.
        parcel.writeInt(idProduct)
        parcel.writeInt(idProductAddition)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pivot> {
        override fun createFromParcel(parcel: Parcel): Pivot {
            // Kotlin evaluates arguments left to right, so the first readInt fills idProduct and
            // the second fills idProductAddition.
            return Pivot(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Pivot?> {
            return arrayOfNulls(size)
        }
    }
}
