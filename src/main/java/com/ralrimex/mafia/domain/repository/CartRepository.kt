/*
 * Implements ICartRepository by forwarding every call, with its arguments unchanged, to the
 * injected ICartRemoteDataSource and returning that call's Resource as is. It keeps no state,
 * cache or mapping of its own, so any conversion or error handling happens in the data source or
 * in the callers.
 */
package com.ralrimex.mafia.domain.repository

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.CartEntity
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.models.UpdateOrderPaymentStatusModel
import com.ralrimex.mafia.data.models.refresh_order.RefreshOrderEntity
import com.ralrimex.mafia.data.remote.datasource.ICartRemoteDataSource
import javax.inject.Inject

/**
 * The remote data source is the only dependency, and it is the only place results come from.
 */
class CartRepository @Inject constructor(
    private val remoteDataSource: ICartRemoteDataSource
) : ICartRepository {
    override suspend fun loadCart(cityId: Int): Resource<CartEntity> =
        remoteDataSource.loadCart(cityId)

    /**
     * The action String and the nullable presentId reach the data source untouched, and quantity
     * is not range-checked here.
     */
    override suspend fun updateCart(
        productId: Int,
        quantity: Int,
        action: String,
        presentId: Int?
    ): Resource<CartEntity> =
        remoteDataSource.updateCart(productId, quantity, action, presentId)

    override suspend fun clearCart(cityId: Int): Resource<CartEntity> =
        remoteDataSource.clearCart(cityId)

    override suspend fun loadCurrentOrder(): Resource<OrderEntity> =
        remoteDataSource.loadCurrentOrder()

    override suspend fun updateOrderStatus(updateOrderPaymentStatusModel: UpdateOrderPaymentStatusModel): Resource<UpdateOrderPaymentStatusModel> =
        remoteDataSource.updateOrderStatus(updateOrderPaymentStatusModel)

    override suspend fun refreshOrder(): Resource<RefreshOrderEntity> =
        remoteDataSource.refreshOrder()

    override suspend fun getActiveCart(cityId: Int): Resource<Boolean> =
        remoteDataSource.getActiveCart(cityId)
}
