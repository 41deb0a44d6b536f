/*
 * Serves order screens by passing order list, active-order, single-order and review requests
 * straight to IUserRepository. Each call runs inside BaseInteractor's checkConnectionAndPerform,
 * and the repository's Resource is returned as it comes.
 */
package com.ralrimex.mafia.domain.iteractor

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.OrderDetailsEntity
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.remote.response.OrderReview
import com.ralrimex.mafia.domain.repository.IUserRepository
import com.ralrimex.mafia.utils.connection.ConnectionUtil
import javax.inject.Inject

/**
 * connectionUtil goes only to BaseInteractor and is not stored here.
 */
class OrdersInteractor @Inject constructor(
    private val userRepo: IUserRepository, connectionUtil: ConnectionUtil
) : BaseInteractor(connectionUtil), IOrdersInteractor {

    override suspend fun loadOrders(): Resource<List<OrderEntity>> {
        return checkConnectionAndPerform {
            userRepo.loadOrders()
        }
    }

    override suspend fun loadActiveOrders(): Resource<List<OrderEntity>> {
        return checkConnectionAndPerform {
            userRepo.loadActiveOrders()
        }
    }

    /**
     * orderId goes to the repository as given, with no range check at this layer.
     */
    override suspend fun loadOrder(orderId: Int): Resource<OrderDetailsEntity> {
        return checkConnectionAndPerform {
            userRepo.loadOrder(orderId)
        }
    }

    /**
     * rate and comment are not validated here; any bounds on rate must come from the caller or the
     * repository.
     */
    override suspend fun sendReview(
        idOrder: Int,
        rate: Int,
        comment: String
    ): Resource<OrderReview> {
        return checkConnectionAndPerform {
            userRepo.sendReview(idOrder, rate, comment)
        }
    }
}
