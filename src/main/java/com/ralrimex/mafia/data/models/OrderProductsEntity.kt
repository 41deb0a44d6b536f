/*
 * Gson model for one ordered product; only id, price and quantity are non-null primitives, and the
 * image path is stored as a postfix.
 */
package com.ralrimex.mafia.data.models

import com.google.gson.annotations.SerializedName

data class OrderProductsEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("list") val list: String?,
    @SerializedName("price") val price: Int,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("imageUrl") val imageUrlPostfix: String,
) {
    /**
     * Built on every read by plain concatenation with no separator added, so a postfix such as
     * a.png lands directly after the base, which already ends in a slash.
     */
    val imageUrl: String get() = "https://shop.example/" + imageUrlPostfix
}
