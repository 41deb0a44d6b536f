/*
 * Groups an order's products, total, payment type, comment and delivery details, including its
 * delivery tracking, into one value.
 */
package com.ralrimex.mafia.data.models

data class OrderDetailsEntity(
    val products: List<ProductShort>,
    val total: Int,
    val deliveryType: String,
    val deliveryAddress: DeliveryAddress,
    val deliveryRestaurant: DeliveryRestaurant,
    val paymentType: Int,
    val comment: String,
    val orderDelivery: OrderDelivery,
)
