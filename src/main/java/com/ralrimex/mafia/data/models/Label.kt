/*
 * Holds a label record whose snake_case JSON keys map to Kotlin fields through Gson, and lets it
 * pass between Android components as a Parcelable. The parcel constructor and writeToParcel must
 * handle fields in the same order, with the nested Pivot last.
 */
package com.ralrimex.mafia.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Label(
    val id: Long,
    val priority: Long,
    val title: String,
    @SerializedName("title_ua")
    val titleUa: String,
    @SerializedName("title_en")
    val titleEn: String,
    val color: String,
    @SerializedName("css_class")
    val cssClass: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("is_active")
    val isActive: Long,
    val pivot: Pivot
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them. Each readString is asserted non-null, so
     * a null string slot makes construction throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        Pivot.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(priority)
        parcel.writeString(title)
        parcel.writeString(titleUa)
        parcel.writeString(titleEn)
        parcel.writeString(color)
        parcel.writeString(cssClass)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeLong(isActive)
        // Pivot writes itself inline into the same parcel, so the constructor hands the parcel to
        // Pivot's creator at this same position.
        pivot.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find it when it rebuilds a Label from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<Label> {
        override fun createFromParcel(parcel: Parcel): Label {
            return Label(parcel)
        }

        override fun newArray(size: Int): Array<Label?> {
            return arrayOfNulls(size)
        }
    }

}
