/*
 * Holds one slider item that Gson fills from JSON, builds full picture URLs from relative paths,
 * reformats its creation timestamp, and can be passed through an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in that same
 * order. createdAt and its timezoneType are each preceded by a 0 or 1 presence flag.
 * SliderResponse wraps the parsed list and turns each item into a SaleEntity for a SalesResponse.
 */
package com.ralrimex.mafia.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.data.remote.response.SalesResponse
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

data class SliderEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("app_link") val appLink: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("picture_square") val pictureSquare: String?,
    @SerializedName("picture") val picture: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("activated_at") val activatedAt: String?,
    @SerializedName("created_at") val createdAt: CreatedAt?,
    @SerializedName("link") val link: String?,

    ) : Parcelable {

    /**
     * Appends picture to a fixed host; a null picture is rendered by the Kotlin string template as
     * the text null.
     */
    fun getPictureUrl(): String {
        return "https://restaurant.example/$picture"
    }

    /**
     * Falls back to picture when pictureSquare is null or empty, so pictureSquare "" with picture
     * "a.jpg" yields the host followed by a.jpg.
     */
    fun getSquarePictureUrl(): String {
        return if(pictureSquare.isNullOrEmpty()){
            "https://restaurant.example/$picture"
        } else {
            "https://restaurant.example/$pictureSquare"
        }
    }

    @Throws(ParseException::class)
    fun getFormattedDate(pattern: String): String {
        return createdAt?.date?.let {
            // A new SimpleDateFormat is built on each call because that class keeps mutable state
            // and is not thread-safe.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val date: Date? = dateFormat.parse(it)
            date?.let {
                val formatter = SimpleDateFormat(pattern, Locale.getDefault())
                formatter.format(it)
            }
        } ?: ""
    }

    /**
     * Nested date object whose date string is the input to getFormattedDate; it is parceled with
     * its own field order.
     */
    data class CreatedAt(

        val date: String?,
        @SerializedName("timezone_type") val timezoneType: Int?,
        val timezone: String?
    ) : Parcelable {

        /**
         * Order here must match createFromParcel: date, presence flag, optional timezoneType,
         * timezone.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(date)
            // 0 marks a missing timezone type, otherwise 1 is followed by the value
            if (timezoneType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(timezoneType)
            }
            parcel.writeString(timezone)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<CreatedAt> {
            override fun createFromParcel(parcel: Parcel): CreatedAt {
                // When the flag is 0, the second readInt is skipped, so no value is consumed for a
                // missing timezoneType.
                return CreatedAt(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CreatedAt?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CreatedAt> = Creator()
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later field.
     */
    class Creator : Parcelable.Creator<SliderEntity> {
        override fun createFromParcel(parcel: Parcel): SliderEntity {
            // After the createdAt flag, CreatedAt.CREATOR reads its fields from the current parcel
            // position, and link is read after them.
            return SliderEntity(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CreatedAt.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SliderEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Pattern for getFormattedDate: day without leading zero, full month name and four-digit
         * year, in the default locale.
         */
        const val DAY_AND_MONTH_DATE_PATTERN = "d MMMM yyyy"

        @JvmField
        val CREATOR: Parcelable.Creator<SliderEntity> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(appLink)
        parcel.writeString(description)
        parcel.writeString(pictureSquare)
        parcel.writeString(picture)
        parcel.writeString(slug)
        parcel.writeString(activatedAt)
        // 0 marks a missing createdAt, otherwise 1 is followed by its contents
        if (createdAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the nested fields inline in the same parcel so the reader continues at link
            // right after them.
            createdAt.writeToParcel(parcel, flags)
        }
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Wrapper for the JSON data array of slider items.
     */
    class SliderResponse(
        @SerializedName("data") val data: List<SliderEntity>

    ) {
        /**
         * Keeps list order; link is not carried over and createdAt is reduced to its date string.
         * An empty data list gives an empty SalesResponse.
         */
        fun toSalesResponse(): SalesResponse {
            val salesList = mutableListOf<SaleEntity>()

            data.forEach {
                    salesList.add(
                        SaleEntity(
                            id = it.id,
                            title = it.title,
                            description = it.description,
                            pictureSquare = it.pictureSquare,
                            picture = it.picture,
                            slug = it.slug,
                            activatedAt = it.activatedAt,
                            createdAt = it.createdAt?.date,
                            appLink = it.appLink
                        )
                    )
                // Debug log of each item's appLink and title.
                Timber.d("appLinkType ${it.appLink} ${it.title}")
                }

            return SalesResponse(salesList)

        }
    }

}
