/*
 * Implements IPayRepository by forwarding each payment call unchanged to the injected
 * IPayRemoteDataSource and returning its Resource directly. It holds no state and imposes no order
 * on its calls.
 */
package com.ralrimex.mafia.domain.repository

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.PaymentInfoEntity
import com.ralrimex.mafia.data.models.WayForPayResponse
import com.ralrimex.mafia.data.remote.datasource.IPayRemoteDataSource
import com.ralrimex.mafia.data.remote.request.PaymentRequestData
import com.ralrimex.mafia.data.remote.response.CheckInvoiceDataResponse
import com.ralrimex.mafia.data.remote.response.PayOrderResponse
import javax.inject.Inject

class PayRepository @Inject constructor(
    private val remoteDataSource: IPayRemoteDataSource
) : IPayRepository {

    override suspend fun makePayWayForPay(requestData: PaymentRequestData): Resource<WayForPayResponse> =
        remoteDataSource.makePayWayForPay(requestData)

    /**
     * orderId is a String and total an Int; both are passed on without conversion or range check.
     */
    override suspend fun loadPay(orderId: String, total: Int): Resource<PayOrderResponse> =
        remoteDataSource.loadPay(orderId, total)

    override suspend fun loadPaymentInfo(payTypeId: Int): Resource<PaymentInfoEntity> =
        remoteDataSource.loadPaymentInfo(payTypeId)

    /**
     * invoiceID is forwarded as given, and an empty id is not rejected here.
     */
    override suspend fun checkPay(invoiceID: String): Resource<CheckInvoiceDataResponse> =
        remoteDataSource.checkPay(invoiceID)
}
