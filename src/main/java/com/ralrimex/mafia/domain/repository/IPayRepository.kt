/*
 * Declares the payment operations that PayRepository implements: makePayWayForPay, loading payment
 * data by order or by pay type, and checking an invoice by its id. All of them are suspend
 * functions returning Resource.
 */
package com.ralrimex.mafia.domain.repository

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.PaymentInfoEntity
import com.ralrimex.mafia.data.models.WayForPayResponse
import com.ralrimex.mafia.data.remote.request.PaymentRequestData
import com.ralrimex.mafia.data.remote.response.CheckInvoiceDataResponse
import com.ralrimex.mafia.data.remote.response.PayOrderResponse

interface IPayRepository {
    suspend fun makePayWayForPay(requestData: PaymentRequestData): Resource<WayForPayResponse>
    suspend fun loadPay(orderId: String, total: Int): Resource<PayOrderResponse>
    suspend fun loadPaymentInfo(payTypeId: Int): Resource<PaymentInfoEntity>
    suspend fun checkPay(invoiceID: String): Resource<CheckInvoiceDataResponse>
}
