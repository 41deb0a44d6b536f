/*
 * Product model that Gson fills from the JSON keys named in its annotations, and that can be
 * flattened into an Android Parcel to pass between components. writeToParcel and the private
 * Parcel constructor form a matched pair: every field is written and read in one fixed order, so
 * adding, removing or reordering a field needs the same change in both. Nested products
 * (additions, gifts and takeItMyselfProduct) are written inline by recursion, while labels go
 * through writeParcelable with their class name. quantity and isTakeMyself carry no serialized
 * name and have defaults.
 */
package com.ralrimex.mafia.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProductEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("id_city")
    val idCity: String?,
    @SerializedName("id_category")
    val idCategory: Int,
    @SerializedName("picture")
    var picture: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("price")
    var price: Int,
    @SerializedName("weight")
    val weight: String?,
    @SerializedName("measure")
    val measure: String?,
    @SerializedName("is_alcohol")
    val isAlcohol: Int,
    @SerializedName("food_presentation_qty")
    val food_presentation_qty: Double,
    @SerializedName("production_line")
    val productLine: String?,
    @SerializedName("is_food_presentation")
    val isFoodPresentation: Int,
    @SerializedName("picture_for_catalog")
    val pictureForCatalog: String?,
    @SerializedName("id_switch_product")
    val idSwitchProduct: Int?,
    @SerializedName("crossed_price")
    val crossedPrice: Int?,
    @SerializedName("is_sale")
    val isSale: Int?,
    @SerializedName("additions")
    var additions: List<ProductEntity>?,
    @SerializedName("labels")
    var labels: List<Label>?,
    @SerializedName("food_presentation_info")
    val foodPresentationInfo: FoodPresentationInfo?,
    @SerializedName("gifts")
    var gifts: List<ProductEntity>?,
    @SerializedName("can_use_bonus")
    var canUseBonus: Int,
    @SerializedName("take_it_myself_product")
    var takeItMyselfProduct: ProductEntity?,
    var quantity: Int = 0,
    var isTakeMyself: Boolean = false
) : Parcelable {

    // Recomputed on each read from the mutable picture path, so a later change to picture shows up
    // at once.
    val pictureUrl get() = "https://shop.example/" + this.picture
    val pictureUrlCatalog get() = "https://shop.example/" + this.pictureForCatalog

    // Builds an entry with only a title and quantity set: id is -1, numeric flags are 0, every
    // nullable field is null, and isTakeMyself keeps its default of false.
    constructor(title: String, quantity: Int) : this(
        -1,
        "0",
        0,
        null,
        title,
        "",
        0,
        null,
        null,
        0,
        0.0,
        null,
        0,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        0,
        null,
        quantity
    )

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<ProductEntity>().apply {
            // The element count comes before the elements, matching writeToParcel, and
            // createFromParcel reads one full nested product record per element.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else {
            // The label list is sized up front and read with this class's loader; the non-null
            // assertion throws if a stored label comes back null.
            val size = parcel.readInt()
            ArrayList<Label>(size).apply {
                repeat(size) {
                    add(parcel.readParcelable(ProductEntity::class.java.classLoader)!!)
                }
            }
        },
        if (parcel.readInt() == 0) null else FoodPresentationInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<ProductEntity>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        if (parcel.readInt() == 0) null else ProductEntity(parcel),
        parcel.readInt(),
        parcel.readInt() != 0

    )

    // Writes fields in exactly the order the Parcel constructor reads them. For example, two
    // additions write 1, then 2, then both product records, while null additions write only 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(idCity)
        parcel.writeInt(idCategory)
        parcel.writeString(picture)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(price)
        parcel.writeString(weight)
        parcel.writeString(measure)
        parcel.writeInt(isAlcohol)
        parcel.writeDouble(food_presentation_qty)
        parcel.writeString(productLine)
        parcel.writeInt(isFoodPresentation)
        parcel.writeString(pictureForCatalog)
        // Nullable Ints need an explicit flag because writeInt cannot hold null; nullable Strings
        // rely on writeString, which records null itself.
        if (idSwitchProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idSwitchProduct)
        }
        if (crossedPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(crossedPrice)
        }
        if (isSale == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isSale)
        }
        if (additions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The non-null assertions are needed because additions is a var, so Kotlin will not
            // smart-cast it after the null check.
            parcel.writeInt(additions!!.size)
            additions!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (labels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(labels!!.size)
            labels!!.forEach {
                // writeParcelable stores the class name before the data, which is why the reader
                // uses readParcelable rather than a CREATOR.
                parcel.writeParcelable(it, flags)
            }
        }
        if (foodPresentationInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This is written without a class header, so the reader must call
            // FoodPresentationInfo.CREATOR directly.
            foodPresentationInfo.writeToParcel(parcel, flags)
        }
        if (gifts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gifts!!.size)
            gifts!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(canUseBonus)
        if (takeItMyselfProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Recursion nests a whole product record here, and a chain of takeItMyselfProduct
            // references is written to its full depth.
            takeItMyselfProduct!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(quantity)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isTakeMyself) 1 else 0)

    }

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the static CREATOR field that Android looks up when
    // unparcelling this class.
    companion object CREATOR : Parcelable.Creator<ProductEntity> {
        override fun createFromParcel(parcel: Parcel): ProductEntity {
            return ProductEntity(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<ProductEntity?> {
            return arrayOfNulls(size)
        }
    }
}
