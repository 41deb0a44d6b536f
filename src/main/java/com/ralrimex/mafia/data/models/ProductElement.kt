/*
 * Order line mapped by Gson, where snake_case keys fill idOrder and idProduct, pairing count and
 * price with the full nested ProductEntity.
 */
package com.ralrimex.mafia.data.models

import com.google.gson.annotations.SerializedName

data class ProductElement(
    val id: Int,
    @SerializedName("id_order")
    val idOrder: Long,
    @SerializedName("id_product")
    val idProduct: Int,
    val count: Int,
    val price: Int,
    val params: String,
    val contains: String,
    val model: String,
    val product: ProductEntity
)
