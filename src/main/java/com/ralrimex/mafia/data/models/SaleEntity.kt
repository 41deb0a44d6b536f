/*
 * Holds one sale as decoded by Gson and passed between Android components as a Parcelable. Picture
 * paths become absolute URLs on each read, and the creation time is reformatted on demand. The app
 * link string is classified into an AppLinkType carrying a number parsed from the link. The parcel
 * constructor and writeToParcel must keep one field order: id first, then the eight strings as
 * declared.
 */
package com.ralrimex.mafia.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.data.models.enums.AppLinkType

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * #### Sale entity ####
 */
data class SaleEntity(
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("picture_square") val pictureSquare: String?,
        @SerializedName("picture") val picture: String?,
        @SerializedName("slug") val slug: String?,
        @SerializedName("activated_at") val activatedAt: String?,
        @SerializedName("created_at") val createdAt: String?,
        @SerializedName("app_link") val appLink: String?
) : Parcelable {

    /**
     * Recomputed on every get by prefixing the raw picture path with the site base.
     */
    val pictureUrl: String
        get() = "https://mafia.example/$picture"


    /**
     * Falls back to the full picture when the square path is null or empty.
     */
    val squarePictureUrl: String
        get() = if (!pictureSquare.isNullOrEmpty()) "https://mafia.example/$pictureSquare" else "https://mafia.example/$picture"

    /**
     * Parses createdAt as yyyy-MM-dd HH:mm:ss, then re-emits it in the caller's pattern using the
     * device locale; a malformed createdAt makes parse throw ParseException.
     */
    fun getFormattedDate(pattern: String): String {
        val inFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val parse = inFormat.parse(createdAt)

        val formatOut = SimpleDateFormat(pattern, Locale.getDefault())

        return formatOut.format(parse)
    }

    fun getAppLinkType(): AppLinkType? {
        // The first matching case wins, so the order decides the type for a link containing
        // several texts; matching ignores case, and a null link or no match gives null.
        return when {
            appLink?.contains(AppLinkType.SUB_CATEGORY.text, true) == true -> {
                // apply writes id onto the shared enum constant, so the value persists there until
                // the next call overwrites it.
                AppLinkType.SUB_CATEGORY.apply {
                    id = getIdAppLink(AppLinkType.SUB_CATEGORY)
                }
            }
            appLink?.contains(AppLinkType.CATEGORY.text, true) == true -> {
                AppLinkType.CATEGORY.apply {
                    id = getIdAppLink(AppLinkType.CATEGORY)
                }
            }
            appLink?.contains(AppLinkType.PRODUCT.text, true) == true -> {
                AppLinkType.PRODUCT.apply {
                    id = getIdAppLink(AppLinkType.PRODUCT)
                }
            }
            appLink?.contains(AppLinkType.SALES.text, true) == true -> {
                AppLinkType.SALES.apply {
                    id = getIdAppLink(AppLinkType.SALES)
                }
            }
            else -> {
                null
            }
        }
    }

    private fun getIdAppLink(category: AppLinkType): Int? {
        return try {
            // Strips every case-sensitive occurrence of the type's text plus = and parses the
            // rest, so that text, =, then 42 gives 42; any other leftover is caught and gives
            // null.
            appLink?.replace("${category.text}=", "", false)?.toInt()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(pictureSquare)
        parcel.writeString(picture)
        parcel.writeString(slug)
        parcel.writeString(activatedAt)
        parcel.writeString(createdAt)
        parcel.writeString(appLink)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Gives the day number, the full month name and a four-digit year.
         */
        const val DAY_AND_MONTH_DATE_PATTERN = "d MMMM yyyy"

        @JvmField
        val CREATOR = object : Parcelable.Creator<SaleEntity> {
            override fun createFromParcel(parcel: Parcel) = SaleEntity(parcel)

            override fun newArray(size: Int): Array<SaleEntity?> = arrayOfNulls(size)
        }
    }
}
