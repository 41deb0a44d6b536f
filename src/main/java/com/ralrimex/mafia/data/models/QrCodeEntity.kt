/*
 * Makes a card number, an optional name and an optional bonus amount Parcelable. writeToParcel
 * writes name, a flagged bonus amount and then cardNo, and CREATOR reads them back in that same
 * order.
 */
package com.ralrimex.mafia.data.models

import android.os.Parcel
import android.os.Parcelable

data class QrCodeEntity(
    val name: String?,
    val bonusAmount: Int?,
    val cardNo: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // A presence flag precedes the optional bonus amount
        bonusAmount?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(cardNo)
    }

    companion object CREATOR : Parcelable.Creator<QrCodeEntity> {
        override fun createFromParcel(parcel: Parcel): QrCodeEntity {
            // Reads must match the write order: a flag of 0 gives null, otherwise the next int is
            // the amount, so a bonus of 5 travels as 1 then 5; a null cardNo throws.
            return QrCodeEntity(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QrCodeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
