/*
 * Holds one street decoded by Gson from id and name, and makes it Parcelable so it can travel
 * between Android components.
 */
package com.ralrimex.mafia.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Street(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written id then name; createFromParcel must read in this same order.
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Street> {
        override fun createFromParcel(parcel: Parcel): Street {
            // The !! throws if a null name was read.
            return Street(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Street?> {
            return arrayOfNulls(size)
        }
    }
}
