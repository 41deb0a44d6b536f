/*
 * Holds one restaurant record whose fields Gson fills from the JSON keys in the annotations, and
 * lets it travel between Android components as a Parcelable. The coordinates string is parsed on
 * demand into a map LatLng. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order, because a Parcel is read back positionally with no field names. The
 * distance value is never written to the parcel.
 */
package com.ralrimex.mafia.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class RestaurantEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("id_city") val idCity: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("time_courier") val timeCourier: String?,
    @SerializedName("time_pickup") val timePickup: String?,
    @SerializedName("phones") val phones: String?,
    @SerializedName("coordinates_on_map") val coordinates: String?,
    @SerializedName("working_hours_html") val workingHours: String?,
    @SerializedName("work_schedule_pickup_mon") val workSchedulePickupMon: String,
    @SerializedName("work_schedule_pickup_tue") val workSchedulePickupTue: String,
    @SerializedName("work_schedule_pickup_wed") val workSchedulePickupWed: String,
    @SerializedName("work_schedule_pickup_thu") val workSchedulePickupThu: String,
    @SerializedName("work_schedule_pickup_fri") val workSchedulePickupFri: String,
    @SerializedName("work_schedule_pickup_sat") val workSchedulePickupSat: String,
    @SerializedName("work_schedule_pickup_sun") val workSchedulePickupSun: String,
    @SerializedName("work_schedule_delivery_mon") val workScheduleDeliveryMon: String,
    @SerializedName("work_schedule_delivery_tue") val workScheduleDeliveryTue: String,
    @SerializedName("work_schedule_delivery_wed") val workScheduleDeliveryWed: String,
    @SerializedName("work_schedule_delivery_thu") val workScheduleDeliveryThu: String,
    @SerializedName("work_schedule_delivery_fri") val workScheduleDeliveryFri: String,
    @SerializedName("work_schedule_delivery_sat") val workScheduleDeliverySat: String,
    @SerializedName("work_schedule_delivery_sun") val workScheduleDeliverySun: String,
    @SerializedName("s_organization_id") val organizationId: String?,
    @SerializedName("city") val city: CityEntity
) : Parcelable {
    // Declared in the body, so it is left out of equals, hashCode, toString and copy, and is not
    // written to the parcel. A restored instance therefore starts at 0.0.
    var distance: Double = 0.0

    // Parses "lat,lng": latitude before the first comma, longitude after it
    val latLang: LatLng?
        get() {
            // The trimmed copy is used only for the null, empty and comma checks; the untrimmed
            // field is what gets split and parsed.
            val coordinates = this.coordinates?.trim()
            return if (coordinates.isNullOrEmpty() || !coordinates.contains(',')) null else {
                val value = this.coordinates ?: return null
                // For example, "55.75,37.61" gives LatLng(55.75, 37.61). A non-numeric part throws
                // NumberFormatException. So does "1,2,3", because the longitude text becomes
                // "2,3".
                LatLng(value.substringBefore(',', "").toDouble(), value.substringAfter(',', "").toDouble())
            }
        }

    // Fields are written in constructor order so createFromParcel can read them back positionally.
    // Adding, removing or reordering a field means changing both methods in step.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(idCity)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(timeCourier)
        parcel.writeString(timePickup)
        parcel.writeString(phones)
        parcel.writeString(coordinates)
        parcel.writeString(workingHours)
        // The fourteen schedule fields are non-null here, which is why the reader can assert them
        // with !!.
        parcel.writeString(workSchedulePickupMon)
        parcel.writeString(workSchedulePickupTue)
        parcel.writeString(workSchedulePickupWed)
        parcel.writeString(workSchedulePickupThu)
        parcel.writeString(workSchedulePickupFri)
        parcel.writeString(workSchedulePickupSat)
        parcel.writeString(workSchedulePickupSun)
        parcel.writeString(workScheduleDeliveryMon)
        parcel.writeString(workScheduleDeliveryTue)
        parcel.writeString(workScheduleDeliveryWed)
        parcel.writeString(workScheduleDeliveryThu)
        parcel.writeString(workScheduleDeliveryFri)
        parcel.writeString(workScheduleDeliverySat)
        parcel.writeString(workScheduleDeliverySun)
        parcel.writeString(organizationId)
        // The nested city is written last, and its type must itself implement Parcelable for
        // writeParcelable to accept it.
        parcel.writeParcelable(city, flags)
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0
    }

    // Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android's
    // Parcelable mechanism looks up.
    companion object CREATOR : Parcelable.Creator<RestaurantEntity> {
        override fun createFromParcel(parcel: Parcel): RestaurantEntity {
            // The arguments are read in the order writeToParcel wrote them. The city is loaded
            // with this class's class loader so its Parcelable type can be resolved.
            return RestaurantEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readParcelable(RestaurantEntity::class.java.classLoader)!!
            )
        }

        /**
         * Android calls this when it needs an array of this type, for example when unparceling a
         * typed array.
         */
        override fun newArray(size: Int): Array<RestaurantEntity?> {
            return arrayOfNulls(size)
        }
    }
}
