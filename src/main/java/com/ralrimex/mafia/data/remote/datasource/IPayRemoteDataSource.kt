/*
 * Declares the payment calls as suspend functions that hand back Resource-wrapped results rather
 * than raw HTTP responses.
 */
package com.ralrimex.mafia.data.remote.datasource

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.PaymentInfoEntity
import com.ralrimex.mafia.data.models.WayForPayResponse
import com.ralrimex.mafia.data.remote.request.PaymentRequestData
import com.ralrimex.mafia.data.remote.response.CheckInvoiceDataResponse
import com.ralrimex.mafia.data.remote.response.PayOrderResponse

interface IPayRemoteDataSource {
    suspend fun makePayWayForPay(requestData: PaymentRequestData): Resource<WayForPayResponse>
    /**
     * Returns PayOrderResponse, while PayAPi.loadPay yields PayOrderResponseData, so an
     * implementation has to map one to the other.
     */
    suspend fun loadPay(orderId: String, total: Int): Resource<PayOrderResponse>
    suspend fun checkPay(invoiceID: String): Resource<CheckInvoiceDataResponse>
    suspend fun loadPaymentInfo(payTypeId: Int): Resource<PaymentInfoEntity>
}
