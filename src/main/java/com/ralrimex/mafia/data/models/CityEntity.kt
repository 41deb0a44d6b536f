/*
 * Gson-mapped city settings that can also travel through an Android Parcel. Gson fills every field
 * from JSON. writeToParcel and the Parcel constructor must handle the fields in exactly the same
 * order. The optional pickupDiscount is sent as a presence marker followed by its value only when
 * present.
 */
package com.ralrimex.mafia.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CityEntity (
    @SerializedName ("id") val id: Int,
    @SerializedName ("title") val title: String?,
    @SerializedName ("slug") val slug: String?,
    @SerializedName("restaurants_count") val restaurantCount: Int,
    @SerializedName("free_delivery_subtotal") val freeDeliverySubtotal: Int,
    @SerializedName("min_delivery_order") val minDeliveryOrder: Int,
    @SerializedName("delivery_price") val deliveryPrice: Int,
    @SerializedName("bonuses_enabled") val bonusesEnabled: Int,
    @SerializedName("sum_for_callback") val sumForCallback: Int,
    @SerializedName("show_free_delivery_popup") val showFreeDeliveryPopup: Int,
    @SerializedName("not_enough_free_delivery") val notEnoughFreeDelivery: Int,
    @SerializedName("active_package_bonus") val activePackageBonus: Int,
    @SerializedName("active_delivery_bonus") val activeDeliveryBonus: Int,
    @SerializedName("pickup_discount") val pickupDiscount: Int? = null,
    @SerializedName("it_takes_to_enabled") val itTakesToEnabled: Int = 0
): Parcelable{

    /**
     * Used when only identity fields are known: the nine delivery and bonus settings become 0,
     * pickupDiscount stays null and itTakesToEnabled defaults to 0.
     */
    constructor(id: Int, title: String?, slug: String?, restaurantCount: Int) :
            this(id, title, slug, restaurantCount, 0, 0, 0, 0, 0, 0, 0, 0, 0)

    /**
     * Maps only ids 1, 2, 8 and 14 to fixed names; any other id returns an empty string, whatever
     * the slug field holds.
     */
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
     * Reads must match writeToParcel field by field; the marker read before pickupDiscount decides
     * whether a second int is read at all.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(slug)
        parcel.writeInt(restaurantCount)
        parcel.writeInt(freeDeliverySubtotal)
        parcel.writeInt(minDeliveryOrder)
        parcel.writeInt(deliveryPrice)
        parcel.writeInt(bonusesEnabled)
        parcel.writeInt(sumForCallback)
        parcel.writeInt(showFreeDeliveryPopup)
        parcel.writeInt(notEnoughFreeDelivery)
        parcel.writeInt(activePackageBonus)
        parcel.writeInt(activeDeliveryBonus)
        // Marker first: null writes 0 and nothing more, while 15 writes 1 and then 15, which is
        // how the reader tells absence from a value.
        parcel.writeInt(if (pickupDiscount == null) 0 else 1)
        pickupDiscount?.let(parcel::writeInt)
        parcel.writeInt(itTakesToEnabled)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR to rebuild CityEntity instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CityEntity> {
        override fun createFromParcel(parcel: Parcel): CityEntity {
            return CityEntity(parcel)
        }

        override fun newArray(size: Int): Array<CityEntity?> {
            return arrayOfNulls(size)
        }
    }
}
