/*
 * Gson model of a cart response: the products, totals, delivery options, city, order and summary
 * data.
 */
package com.ralrimex.mafia.data.models

import com.google.gson.annotations.SerializedName

/**
 * Only quantity and total are var, so they can change after parsing; the rest stay fixed.
 */
class CartEntity constructor(
        @SerializedName("qty") var quantity: Int,
        @SerializedName("products") val productList: MutableList<ProductEntity>,
        @SerializedName("subtotal") val subtotal: Double,
        @SerializedName("total") var total: Int,
        @SerializedName("delivery_options") val deliveryOptions: DeliveryOptions?,
        @SerializedName("id_city") val cityId: Int,
        @SerializedName("city_name") val cityName: String?,
        @SerializedName("packing_cost") val packingCost: Int?,
        @SerializedName("id_order") val orderId: Int?,
        @SerializedName("summary") val summary: Summary?,
        @SerializedName("allowed_bonuses") val allowedBonuses: Int?
)
