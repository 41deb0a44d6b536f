/*
 * Retrofit declarations of the payment endpoints, all relative to the base URL the service is
 * built with. Each returns the raw Response with a nullable body and leaves status checks to the
 * caller.
 */
package com.ralrimex.mafia.data.remote.datasource

import com.ralrimex.mafia.data.models.WayForPayResponse
import com.ralrimex.mafia.data.remote.request.PaymentRequestData
import com.ralrimex.mafia.data.remote.response.CheckInvoiceDataResponse
import com.ralrimex.mafia.data.remote.response.PayOrderResponseData
import com.ralrimex.mafia.data.remote.response.PaymentInformationResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PayAPi {
    @POST("api")
    suspend fun makePayWayForPayAsync(@Body requestData: PaymentRequestData): Response<WayForPayResponse?>

    /**
     * Takes a prebuilt okhttp RequestBody, so the caller chooses its content and media type.
     * checkPay below works the same way.
     */
    @POST("api/merchants/mono/invoice/create-by-order")
    suspend fun loadPay(@Body body: RequestBody): Response<PayOrderResponseData?>

    @POST("api/merchants/mono/invoice/check-status")
    suspend fun checkPay(@Body body: RequestBody): Response<CheckInvoiceDataResponse?>

    /**
     * The html flag is sent as an Int query parameter, not a Boolean.
     */
    @GET("api/v2/paymethods/{pay_type_id}/button")
    suspend fun loadPaymentConfigAsync(
        @Path("pay_type_id") payTypeId: Int,
        @Query("html") isHtmlEnabled: Int
    ): Response<PaymentInformationResponse?>
}
