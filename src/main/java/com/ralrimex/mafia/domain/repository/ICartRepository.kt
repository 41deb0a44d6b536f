/*
 * Declares the cart and current-order operations that CartRepository implements. Each is a suspend
 * function whose result comes back wrapped in Resource.
 */
package com.ralrimex.mafia.domain.repository

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.CartEntity
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.models.UpdateOrderPaymentStatusModel
import com.ralrimex.mafia.data.models.refresh_order.RefreshOrderEntity

interface ICartRepository {
    suspend fun loadCart(cityId: Int): Resource<CartEntity>
    /**
     * presentId is nullable, so an update can be made without a present, and action is a free
     * String, so the type does not limit its values.
     */
    suspend fun updateCart(
        productId: Int,
        quantity: Int,
        action: String,
        presentId: Int?
    ): Resource<CartEntity>

    suspend fun clearCart(cityId: Int): Resource<CartEntity>
    suspend fun loadCurrentOrder(): Resource<OrderEntity>
    suspend fun updateOrderStatus(updateOrderPaymentStatusModel: UpdateOrderPaymentStatusModel): Resource<UpdateOrderPaymentStatusModel>
    /**
     * Takes no arguments and returns a RefreshOrderEntity rather than the OrderEntity of
     * loadCurrentOrder.
     */
    suspend fun refreshOrder(): Resource<RefreshOrderEntity>
    suspend fun getActiveCart(cityId: Int): Resource<Boolean>
}
