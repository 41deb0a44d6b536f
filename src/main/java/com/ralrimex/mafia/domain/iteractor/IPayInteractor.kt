/*
 * Declares the payment steps: loading the cart, starting payment for an order, fetching payment
 * info by type, checking an invoice, paying through makePayWayForPay, and loading the current
 * order. It shares InteractorWithFinishOrderMethod with IMainInteractor.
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

interface IPayInteractor : InteractorWithFinishOrderMethod {
    suspend fun loadCart(cityId: Int): Resource<CartEntity>
    /**
     * orderId is a String here, while loadOrder in IOrdersInteractor takes an Int id; the unit of
     * total is not fixed by this interface.
     */
    suspend fun loadPay(orderId: String, total: Int): Resource<PayOrderResponse>
    suspend fun loadPaymentInfo(payTypeId: Int): Resource<PaymentInfoEntity>
    /**
     * Checks payment by the invoiceID string and returns a CheckInvoiceDataResponse.
     */
    suspend fun checkPay(invoiceID: String): Resource<CheckInvoiceDataResponse>
    suspend fun makePayWayForPay(requestData: PaymentRequestData): Resource<WayForPayResponse>
    suspend fun loadCurrentOrderInfo(): Resource<OrderEntity>
}
