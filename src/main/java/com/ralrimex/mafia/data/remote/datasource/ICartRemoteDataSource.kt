/*
 * Declares the cart and order network operations of the data layer. Each is a suspend call that
 * reports its outcome as a Resource instead of throwing.
 */
package com.ralrimex.mafia.data.remote.datasource

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.CartEntity
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.models.UpdateOrderPaymentStatusModel
import com.ralrimex.mafia.data.models.refresh_order.RefreshOrderEntity

interface ICartRemoteDataSource {
    suspend fun loadCart(cityId: Int): Resource<CartEntity>
    suspend fun updateCart(
        productId: Int,
        quantity: Int,
        action: String,
        presentId: Int?
    ): Resource<CartEntity>

    suspend fun clearCart(cityId: Int): Resource<CartEntity>
    suspend fun loadCurrentOrder(): Resource<OrderEntity>

    suspend fun updateOrderStatus(updateOrderPaymentStatusModel: UpdateOrderPaymentStatusModel): Resource<UpdateOrderPaymentStatusModel>

    suspend fun refreshOrder(): Resource<RefreshOrderEntity>

    /**
     * Success carries whether checkout is active for the city, or false when the server leaves
     * that out.
     */
    suspend fun getActiveCart(cityId: Int): Resource<Boolean>
}
