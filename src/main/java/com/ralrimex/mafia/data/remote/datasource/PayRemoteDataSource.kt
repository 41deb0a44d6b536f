/*
 * Turns payment HTTP calls into Resource results, and turns any Exception thrown during a call
 * into Resource.error after logging it. The constructor builds three PayAPi clients once: one on
 * the shop base URL, one on the WayForPay API, and one from buildClean on the shop URL. Every
 * method follows the same path. A successful response body becomes Resource.success. A non-success
 * HTTP code is mapped through errorUtil.getExceptionByCode into Resource.error.
 */
package com.ralrimex.mafia.data.remote.datasource

import com.google.gson.Gson
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.PaymentInfoEntity
import com.ralrimex.mafia.data.models.WayForPayResponse
import com.ralrimex.mafia.data.remote.IRestBuilder
import com.ralrimex.mafia.data.remote.request.CreateInvoiceRequest
import com.ralrimex.mafia.data.remote.request.InvoiceRequest
import com.ralrimex.mafia.data.remote.request.PaymentRequestData
import com.ralrimex.mafia.data.remote.response.CheckInvoiceDataResponse
import com.ralrimex.mafia.data.remote.response.PayOrderResponse
import com.ralrimex.mafia.data.remote.response.PayOrderResponseData
import com.ralrimex.mafia.data.remote.response.PaymentInformationResponse
import com.ralrimex.mafia.utils.error.IErrorUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import javax.inject.Inject

class PayRemoteDataSource @Inject constructor(
    apiBuilder: IRestBuilder,
    private val errorUtil: IErrorUtil
) : IPayRemoteDataSource {
    /**
     * Shop client built with apiBuilder.build; only loadPaymentInfo calls it.
     */
    private var api: PayAPi = apiBuilder.build("https://shop-app.example/ua/").create(PayAPi::class.java)
    /**
     * Reuses the PayAPi interface against the WayForPay base URL; only makePayWayForPay calls it.
     */
    private var apiWayForPay = apiBuilder.build("https://api.wayforpay.com/").create(PayAPi::class.java)
    /**
     * Same shop base URL as api but created by buildClean; loadPay and checkPay send through this
     * client.
     */
    private val cleanApi: PayAPi = apiBuilder.buildClean("https://shop-app.example/ua/").create(PayAPi::class.java)


    override suspend fun loadPaymentInfo(payTypeId: Int): Resource<PaymentInfoEntity> {
        try {
            // HTML_DISABLED (0) is passed as the second argument next to the pay type id.
            val response = api.loadPaymentConfigAsync(payTypeId, HTML_DISABLED)
            return if (response.isSuccessful) {
                // A null body yields Resource.success(null), since a cast to a nullable type
                // accepts null.
                Resource.success((response.body() as PaymentInformationResponse?)?.paymentInfo)
            } else {
                Resource.error(errorUtil.getExceptionByCode(response.code()))
            }
        } catch (e: Exception) {
            Timber.e(e.message ?: "loadPaymentInfo error")
            return Resource.error(e)
        }
    }

    override suspend fun makePayWayForPay(requestData: PaymentRequestData): Resource<WayForPayResponse> {
        try {
            val response = apiWayForPay.makePayWayForPayAsync(requestData)
            return if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                Resource.error(errorUtil.getExceptionByCode(response.code()))
            }
        } catch (e: Exception) {
            Timber.e(e.message ?: "loadPaymentInfo error")
            return Resource.error(e)
        }
    }

    override suspend fun loadPay(orderId: String, total: Int): Resource<PayOrderResponse> {
        try {
            val data = CreateInvoiceRequest(orderId, total)
            // The request is serialized by hand with a fresh Gson instance and sent as a raw
            // application/json RequestBody.
            val text = Gson().toJson(data)
            Timber.d("loadPay $text")
            val body = text.toRequestBody("application/json".toMediaTypeOrNull())
            val response = cleanApi.loadPay(body)
            return if (response.isSuccessful) {
                // Only the nested data of PayOrderResponseData is returned, so a null body or null
                // data both give success with null.
                Resource.success((response.body() as PayOrderResponseData?)?.data)
            } else {
                Resource.error(errorUtil.getExceptionByCode(response.code()))
            }
        } catch (e: Exception) {
            Timber.e(e.message ?: "loadPaymentInfo error")
            return Resource.error(e)
        }
    }

    override suspend fun checkPay(invoiceID: String): Resource<CheckInvoiceDataResponse> {
        try {
            val data = InvoiceRequest(invoiceID)
            // Built the same way as in loadPay, but the whole CheckInvoiceDataResponse body is
            // returned without unwrapping.
            val text = Gson().toJson(data)
            val body = text.toRequestBody("application/json".toMediaTypeOrNull())
            val response = cleanApi.checkPay(body)
            return if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                Resource.error(errorUtil.getExceptionByCode(response.code()))
            }
        } catch (e: Exception) {
            Timber.e(e.message ?: "loadPaymentInfo error")
            return Resource.error(e)
        }
    }

    companion object {
        /**
         * Constant sent with every loadPaymentConfigAsync call.
         */
        private const val HTML_DISABLED = 0
    }
}
