/*
 * Declares order calls: listing all orders and active orders, loading one order's details by id,
 * and sending a review with a rating and comment. Each call returns a Resource.
 */
package com.ralrimex.mafia.domain.iteractor

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.OrderDetailsEntity
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.remote.response.OrderReview

interface IOrdersInteractor {
    suspend fun loadOrders(): Resource<List<OrderEntity>>
    suspend fun loadActiveOrders(): Resource<List<OrderEntity>>
    suspend fun loadOrder(orderId: Int): Resource<OrderDetailsEntity>
    suspend fun sendReview(idOrder: Int, rate: Int, comment: String): Resource<OrderReview>
}
