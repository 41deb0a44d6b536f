/*
 * Exposes the payment screen's operations through IPayInteractor by handing each one to a
 * repository. Payment info, WayForPay payments, payment loading and invoice checks go to
 * PayRepository; the current order and the cart go to CartRepository; finishing the order goes to
 * IUserRepository. Every method wraps its single repository call in checkConnectionAndPerform from
 * BaseInteractor and returns that call's Resource. The class keeps no state of its own, and it
 * sets no order between calls.
 */
package com.ralrimex.mafia.domain.iteractor

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.CartEntity
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.models.PaymentInfoEntity
import com.ralrimex.mafia.data.models.WayForPayResponse
import com.ralrimex.mafia.data.remote.request.PaymentRequestData
import com.ralrimex.mafia.data.remote.response.CheckInvoiceDataResponse
import com.ralrimex.mafia.data.remote.response.PayOrderResponse
import com.ralrimex.mafia.domain.repository.CartRepository
import com.ralrimex.mafia.domain.repository.IUserRepository
import com.ralrimex.mafia.domain.repository.PayRepository
import com.ralrimex.mafia.utils.connection.ConnectionUtil

import javax.inject.Inject

/**
 * connectionUtil is not kept as a property here; it is passed only to BaseInteractor.
 */
class PayInteractor @Inject constructor(
    private val payRepo: PayRepository,
    private val cartRepo: CartRepository,
    private val userRepo: IUserRepository,
    connectionUtil: ConnectionUtil
) : BaseInteractor(connectionUtil), IPayInteractor {

    override suspend fun loadPaymentInfo(payTypeId: Int): Resource<PaymentInfoEntity> =
        checkConnectionAndPerform {
            payRepo.loadPaymentInfo(payTypeId)
        }

    override suspend fun loadCurrentOrderInfo(): Resource<OrderEntity> =
        checkConnectionAndPerform {
            cartRepo.loadCurrentOrder()
        }

    /**
     * Finishing the order goes to IUserRepository, not CartRepository, though the order itself is
     * loaded through CartRepository.
     */
    override suspend fun finishOrder(): Resource<String> =
        checkConnectionAndPerform {
            userRepo.finishOrder()
        }

    override suspend fun loadCart(cityId: Int): Resource<CartEntity> =
        checkConnectionAndPerform {
            cartRepo.loadCart(cityId)
        }

    override suspend fun makePayWayForPay(requestData: PaymentRequestData): Resource<WayForPayResponse> =
        checkConnectionAndPerform {
            payRepo.makePayWayForPay(requestData)
        }

    override suspend fun loadPay(orderId: String, total: Int): Resource<PayOrderResponse> =
        checkConnectionAndPerform {
            payRepo.loadPay(orderId, total)
        }

    override suspend fun checkPay(invoiceID: String): Resource<CheckInvoiceDataResponse> =
        checkConnectionAndPerform {
            payRepo.checkPay(invoiceID)
        }
}
