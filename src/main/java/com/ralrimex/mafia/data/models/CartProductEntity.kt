/*
 * Describes a product line in the cart, parsed by Gson and passed as a Parcelable. A product may
 * contain nested ProductEntity items, which are parcelled after a presence flag. Helper properties
 * expose the int flag as a Boolean and build a full picture URL.
 */
package com.ralrimex.mafia.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CartProductEntity (
    @SerializedName("id")
    val id: Int,
    @SerializedName("picture")
    val picture: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("price")
    val price: Int,
    @SerializedName("product_line")
    val productLine: String?,
    @SerializedName("is_food_presentation")
    val isFoodPresentation: Int,
    @SerializedName("qty")
    var quantity: Int,
    @SerializedName("contains")
    val contains: List<ProductEntity>?
) : Parcelable {

    /**
     * The field order must mirror writeToParcel; contains comes last so its flag and items can
     * follow.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        // a 0 flag marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) null else {
            // Uses the written size to preallocate, then lets ProductEntity's CREATOR read each
            // item in order.
            val size = parcel.readInt()
            val list = ArrayList<ProductEntity>(size)
            for (i in 0 until size) {
                list.add(ProductEntity.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    /**
     * True only when the flag equals exactly 1; any other value counts as false.
     */
    val isFoodPresentation_2: Boolean
        get() = isFoodPresentation == 1

    /**
     * Appends picture to a fixed host. A null picture becomes the literal path "null".
     */
    val pictureUrl: String
        get() = "https://shop.example/$picture"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(picture)
        parcel.writeString(title)
        parcel.writeInt(price)
        parcel.writeString(productLine)
        parcel.writeInt(isFoodPresentation)
        parcel.writeInt(quantity)
        // Writes 0 for null; otherwise writes 1, then the size, then each item. An empty list
        // writes 1 and 0, and is read back as an empty list rather than null.
        if (contains == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(contains.size)
            for (entity in contains) {
                // Each nested item writes itself with the same flags, and ProductEntity's CREATOR
                // reads it back.
                entity.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartProductEntity> {
        override fun createFromParcel(parcel: Parcel) = CartProductEntity(parcel)

        override fun newArray(size: Int) = arrayOfNulls<CartProductEntity>(size)
    }
}
