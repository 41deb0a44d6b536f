/*
 * Gson body for placing an order, carrying customer, payment, delivery and restaurant details plus
 * compact product entries with their quantity and item ids.
 */
package com.ralrimex.mafia.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Action defaults to ACTION, so it is "create" unless overridden; comments becomes "app" only when
 * omitted, and an explicit null stays null.
 */
data class CreateOrderRequest(
    @SerializedName("id_city")
    val idCity: Int?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("payment_type")
    val paymentType: Int,
    @SerializedName("lease")
    val lease: String?,
    @SerializedName("bonuses")
    val bonuses: Int?,
    @SerializedName("delivery_type")
    val deliveryType: String,
    @SerializedName("id_restaurant")
    val idRestaurant: Int?,
    @SerializedName("id_delivery_address")
    val idDeliveryAddress: Int?,
    @SerializedName("comments")
    val comments: String? = "app",
    @SerializedName("delivery_datetime")
    val deliveryDatetime: String?,
    @SerializedName("callback")
    val callback: Boolean?,
    @SerializedName("products")
    val products: List<ProductShort>,
    @SerializedName("promocode")
    val promocode: String,
    @SerializedName("action")
    val action: String = ACTION
) {
    /**
     * Product line where contains and additions are non-null lists of integer ids, while productId
     * and qty may be null.
     */
    data class ProductShort(
        @SerializedName("product_id")
        val productId: Int?,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("contains")
        val contains: List<Int>,
        @SerializedName("additions")
        val additions: List<Int>
    )

    companion object {
        private const val ACTION = "create"
    }
}
