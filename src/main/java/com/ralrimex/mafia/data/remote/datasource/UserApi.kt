/*
 * Retrofit declarations for profile, address, card, order, SMS auth, notification, review and
 * promo code endpoints. Each method is a suspend function returning retrofit2.Response, so callers
 * check isSuccessful and code instead of catching HTTP errors. Relative paths resolve against the
 * base URL of the Retrofit instance. getProduct begins with a slash and so resolves from the host
 * root. sendFeedback uses an absolute URL that ignores the base. @FormUrlEncoded methods send
 * @Field values in a url-encoded body. Several POST and PUT methods pass their data as query
 * parameters instead.
 */
package com.ralrimex.mafia.data.remote.datasource

import com.ralrimex.mafia.data.models.NotificationEntity
import com.ralrimex.mafia.data.models.PromoCodeResponse
import com.ralrimex.mafia.data.remote.request.EsputnikToken
import com.ralrimex.mafia.data.remote.response.CardResponse
import com.ralrimex.mafia.data.remote.response.CardVerifyDataResponse
import com.ralrimex.mafia.data.remote.response.CheckSmsCodeDataResponse
import com.ralrimex.mafia.data.remote.response.CreateOrderResponse
import com.ralrimex.mafia.data.remote.response.FinishOrderResponse
import com.ralrimex.mafia.data.remote.response.LogoutResponse
import com.ralrimex.mafia.data.remote.response.NotificationReadResponse
import com.ralrimex.mafia.data.remote.response.OrderDataResponse
import com.ralrimex.mafia.data.remote.response.OrderReviewResponse
import com.ralrimex.mafia.data.remote.response.OrdersDataResponse
import com.ralrimex.mafia.data.remote.response.PaymentMethodsResponse
import com.ralrimex.mafia.data.remote.response.PinCodeResponse
import com.ralrimex.mafia.data.remote.response.ProductDataResponse
import com.ralrimex.mafia.data.remote.response.QrCodeResponse
import com.ralrimex.mafia.data.remote.response.SendSmsDataResponse
import com.ralrimex.mafia.data.remote.response.UpdateAddressRequest
import com.ralrimex.mafia.data.remote.response.UserResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {

	/**
	 * All six values go as form fields; an empty string is still sent, as an empty value.
	 */
	@FormUrlEncoded
	@POST("api/v2/users/current/addresses")
	suspend fun addAddressAsync(
		@Field("city_id") cityId: Int,
		@Field("street_id") streetId: Int,
		@Field("house") house: String,
		@Field("entrance") entrance: String,
		@Field("floor") floor: String,
		@Field("flat") flat: String,
	): Response<UpdateAddressRequest>

	@GET("api/v2/users/current")
	suspend fun loadUserAsync(): Response<UserResponse>

	@GET("api/v2/paymethods")
	suspend fun getPaymentMethods(): Response<PaymentMethodsResponse>

	@GET("api/v2/users/current/code")
	suspend fun loadPinCodeAsync(): Response<PinCodeResponse>

	/**
	 * refresh defaults to 1 at the call site, so the parameter is always sent unless a caller
	 * overrides it.
	 */
	@GET("api/v2/users/current/qr")
	suspend fun loadQrAsync(@Query("refresh") refresh: Int = 1): Response<QrCodeResponse>

	/**
	 * Card fields travel as query parameters, so this POST carries no body.
	 */
	@POST("api/v2/users/current/card")
	suspend fun addCreditCardAsync(
		@Query("pan") pan: String,
		@Query("pin") pin: String,
		@Query("type") type: String,
		@Query("rec_token") recToken: String,
	): Response<CardResponse>

	/**
	 * Uses the query name cityId, whereas addAddressAsync sends city_id.
	 */
	@GET("api/v2/users/current/verify/card")
	suspend fun loadCardVerifyDataAsync(@Query("cityId") cityId: Int): Response<CardVerifyDataResponse>

	/**
	 * Response<Unit> lets the call succeed without parsing a body.
	 */
	@DELETE("api/v2/users/current/card/{cardId}")
	suspend fun deleteCardAsync(@Path("cardId") id: Int): Response<Unit>

	@FormUrlEncoded
	@POST("api/v2/users/current/addresses/remove")
	suspend fun deleteAddressAsync(@Field("address_id") id: Int): Response<Any>

	@GET("api/v2/users/current/orders")
	suspend fun loadOrdersAsync(): Response<OrdersDataResponse>

	@GET("api/v2/order/{orderId}")
	suspend fun loadOrderAsync(@Path("orderId") id: Int): Response<OrderDataResponse>

	@POST("api/v2/routes/thanks_page")
	suspend fun finishOrderAsync(): Response<FinishOrderResponse>

	@GET("api/v2/users/logout")
	suspend fun signOutAsync(): Response<LogoutResponse>

	/**
	 * platform is "android" for every caller that omits it.
	 */
	@FormUrlEncoded
	@POST("api/v2/users/current/fcm-tokens")
	suspend fun setFCMToServer(
		@Field("token") token: String,
		@Field("platform") platform: String = "android",
	): Response<Any>

	@GET("api/v2/users/current/notifications")
	suspend fun getNotificationList(): Response<List<NotificationEntity>>

	@POST("api/v2/users/current/notifications/mark-all")
	suspend fun readAllNotification(): Response<List<Any>>

	/**
	 * The items[] field repeats once per element; ids [3, 5] sends items[]=3 and items[]=5, with
	 * the name url-encoded.
	 */
	@FormUrlEncoded
	@POST("api/v2/users/current/notifications/mark")
	suspend fun readNotification(
		@Field("items[]") ids: Array<Int>,
	): Response<NotificationReadResponse>

	/**
	 * Takes a prebuilt RequestBody, so the caller chooses both the serialization and the content
	 * type.
	 */
	@POST("api/v2/users/current/orders/draft")
	suspend fun createOrderAsync(@Body body: RequestBody): Response<CreateOrderResponse>

	@POST("api/v2/auth/{phone}")
	suspend fun sendSmsCodeAsync(@Path("phone") phone: String): Response<SendSmsDataResponse>

	/**
	 * Posts to the same path as sendSmsCodeAsync, and only the code query tells the two apart. A
	 * null code drops the parameter, which makes the request identical to sendSmsCodeAsync.
	 */
	@POST("api/v2/auth/{phone}")
	suspend fun checkSmsCodeAsync(
		@Path("phone") phone: String,
		@Query("code") code: String?,
	): Response<CheckSmsCodeDataResponse>

	/**
	 * A null birthday year, month or day is left out of the query; the bracketed names are sent as
	 * written, url-encoded.
	 */
	@PUT("api/v2/users/current")
	suspend fun updateUserAsync(
		@Query("name") name: String,
		@Query("email") email: String,
		@Query("cityId") cityId: Int,
		@Query("sex") sex: String,
		@Query("birthday[year]") bYear: Int?,
		@Query("birthday[month]") bMonth: Int?,
		@Query("birthday[day]") bDay: Int?
	): Response<UserResponse>

	@POST("api/v2/users/current/esputnik/contact")
	suspend fun sendDataToEsputnik(
		@Body esputnikToken: EsputnikToken,
	): Response<Any>

	/**
	 * The leading slash discards any path segment of the base URL and keeps only its host.
	 */
	@GET("/api/v2/product/{id}")
    suspend fun getProduct(@Path("id") id: Int): Response<ProductDataResponse>

	/**
	 * The declared Content-Type header overrides the media type of the RequestBody passed in.
	 */
	@Headers("Content-Type: application/json")
	@POST("https://api.emailjs.com/api/v1.0/email/send")
	suspend fun sendFeedback(@Body t: RequestBody): Response<Any>

	@FormUrlEncoded
	@POST("api/v2/users/current/orders/{id}/review")
	suspend fun sendReview(
		@Path("id") idOrder: Int,
		@Field("value") rate: Int,
		@Field("message") comment: String,
	): Response<OrderReviewResponse>

	/**
	 * The response is parsed straight into the nested PromoCodeResponse.Data type.
	 */
	@FormUrlEncoded
	@POST("api/v2/users/current/promocodes/check")
	suspend fun checkPromoCode(
		@Field("id_city") selectedCityId: Int,
		@Field("code") code: String,
	): Response<PromoCodeResponse.Data>
}
