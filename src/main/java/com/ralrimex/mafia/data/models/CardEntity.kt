/*
 * Holds a saved payment card as Gson parses it and Android parcels it. The parcel constructor and
 * writeToParcel must match field order. The type property maps the raw type string onto the
 * CardType enum.
 */
package com.ralrimex.mafia.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CardEntity(
    @SerializedName("cardadmin_user_id")
    val cardAdmin: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("pan")
    val pan: String?,
    @SerializedName("pin")
    val pin: String?,
    @SerializedName("type")
    val typeTitle: String?,
    @SerializedName("rec_token")
    val cardToken: String?
) : Parcelable {

    /**
     * Reads two ints, then four strings, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Matching is exact and case-sensitive. "Visa" gives VISA, while "visa", null or an unknown
     * label gives EMPTY.
     */
    val type: CardType
        get() = when {
            typeTitle == CardType.MASTER_CARD.getType() -> CardType.MASTER_CARD
            typeTitle == CardType.VISA.getType() -> CardType.VISA
            else -> CardType.EMPTY
        }

    /**
     * The card token and pin are written as nullable strings and restored unchanged in position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cardAdmin)
        parcel.writeInt(id)
        parcel.writeString(pan)
        parcel.writeString(pin)
        parcel.writeString(typeTitle)
        parcel.writeString(cardToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardEntity> {
        override fun createFromParcel(parcel: Parcel) = CardEntity(parcel)

        override fun newArray(size: Int) = arrayOfNulls<CardEntity>(size)
    }
}
