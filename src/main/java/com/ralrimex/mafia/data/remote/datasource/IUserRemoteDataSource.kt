/*
 * Declares the account-side suspend calls: sign-in by SMS code, profile, addresses, cards, orders,
 * notifications, reviews and the QR code. Every method returns a Resource. None takes a user as a
 * parameter beyond the ids, phone and codes passed in, so the implementation decides which account
 * a call acts on.
 */
package com.ralrimex.mafia.data.remote.datasource

import com.google.android.gms.maps.model.LatLng
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.CardEntity
import com.ralrimex.mafia.data.models.CardVerifyEntity
import com.ralrimex.mafia.data.models.ContactsSendEntity
import com.ralrimex.mafia.data.models.CreateOrderResult
import com.ralrimex.mafia.data.models.NotificationEntity
import com.ralrimex.mafia.data.models.OrderDetailsEntity
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.models.PaymentMethodEntity
import com.ralrimex.mafia.data.models.PinCodeEntity
import com.ralrimex.mafia.data.models.ProductEntity
import com.ralrimex.mafia.data.models.PromoCodeResponse
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.data.remote.request.CreateOrderRequest
import com.ralrimex.mafia.data.remote.response.NotificationReadResponse
import com.ralrimex.mafia.data.remote.response.OrderReview
import com.ralrimex.mafia.data.remote.response.QrCodeResponse
import com.ralrimex.mafia.data.remote.response.UpdateAddressRequest

/**
 * Each call wraps its outcome in a Resource. Its data may be null even on success.
 */
interface IUserRemoteDataSource {
    suspend fun signOut(): Resource<String>
    /**
     * The birth date is split into three independently nullable parts, so a partial date can be
     * passed.
     */
    suspend fun updateUser(
        name: String,
        email: String,
        cityId: Int,
        sex: String,
        bYear: Int?,
        bMonth: Int?,
        bDay: Int?
    ): Resource<UserEntity>

    suspend fun setFCMToServer(token: String): Resource<Any>
    suspend fun loadUser(): Resource<UserEntity>
    suspend fun loadOrders(): Resource<List<OrderEntity>>
    suspend fun loadOrder(orderId: Int): Resource<OrderDetailsEntity>
    suspend fun checkPromoCode(selectedCityId: Int, code: String): Resource<PromoCodeResponse>
    suspend fun loadActiveOrders(): Resource<List<OrderEntity>>
    /**
     * The courier position comes back as a Google Maps LatLng, so callers can place it on a map
     * without converting it.
     */
    suspend fun getCourierLocation(orderId: Int): Resource<LatLng>
    suspend fun sendFeedback(contacts: ContactsSendEntity): Resource<Any>
    suspend fun getNotificationList(): Resource<List<NotificationEntity>>
    suspend fun getPaymentMethods(): Resource<List<PaymentMethodEntity>>
    /**
     * Sending a code yields only a Boolean. The user comes back from checkSmsCode, which takes the
     * phone together with a nullable code.
     */
    suspend fun sendSmsCode(phone: String): Resource<Boolean>
    /**
     * Apart from the city and street ids, every address part is a free String, so house, entrance,
     * flor and flat are not checked as numbers here. The result type is UpdateAddressRequest.
     */
    suspend fun addAddress(
        cityId: Int,
        streetID: Int,
        house: String,
        entrance: String,
        flor: String,
        flat: String
    ): Resource<UpdateAddressRequest>

    suspend fun deleteAddress(id: Int): Resource<Boolean>
    suspend fun createOrder(request: CreateOrderRequest): Resource<CreateOrderResult>
    suspend fun checkSmsCode(phone: String, code: String?): Resource<UserEntity>
    /**
     * Reading one notification and reading all of them return the same NotificationReadResponse
     * type.
     */
    suspend fun readNotification(id: Int): Resource<NotificationReadResponse>
    suspend fun readAllNotification(): Resource<NotificationReadResponse>
    suspend fun loadPinCode(): Resource<PinCodeEntity>
    suspend fun loadCardVerifyData(cityId: Int): Resource<CardVerifyEntity>
    suspend fun addCreditCard(
        pan: String,
        pin: String,
        type: String,
        recToken: String
    ): Resource<CardEntity>

    suspend fun deleteCard(id: Int): Resource<Boolean>
    suspend fun getProduct(id: Int): Resource<ProductEntity>
    suspend fun sendReview(idOrder: Int, rate: Int, comment: String): Resource<OrderReview>
    suspend fun finishOrder(): Resource<String>
    /**
     * refresh defaults to null, so callers may omit it. Kotlin forbids overrides from redeclaring
     * a default, so implementations inherit this one.
     */
    suspend fun loadQrAsync(refresh: Int? = null): Resource<QrCodeResponse>
}
