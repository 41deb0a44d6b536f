/*
 * Declares the user account operations: sign-in by SMS code, profile and address changes, saved
 * cards, orders and courier tracking, notifications, reviews, promo codes and push token
 * registration. Each is a suspend function returning a Resource. RepositoryModule binds
 * UserRepository to this interface as one shared singleton.
 */
package com.ralrimex.mafia.domain.repository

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
import com.ralrimex.mafia.data.remote.request.EsputnikUpdateNotification
import com.ralrimex.mafia.data.remote.response.NotificationReadResponse
import com.ralrimex.mafia.data.remote.response.OrderReview
import com.ralrimex.mafia.data.remote.response.QrCodeResponse
import com.ralrimex.mafia.data.remote.response.UpdateAddressRequest

interface IUserRepository {
    suspend fun loadUser(): Resource<UserEntity>
    suspend fun sendSmsCode(phone: String): Resource<Boolean>
    /**
     * Takes the phone again along with a nullable code and returns the UserEntity, while
     * sendSmsCode only returns a Boolean.
     */
    suspend fun checkSmsCode(phone: String, code: String?): Resource<UserEntity>
    suspend fun signOut(): Resource<String>
    /**
     * Birth year, month and day are each nullable, so a profile can be saved without a birth date,
     * while name, email, cityId and sex are required.
     */
    suspend fun updateUser(name: String, email: String, cityId: Int, sex: String, bYear: Int?, bMonth: Int?, bDay: Int?): Resource<UserEntity>
    suspend fun loadCardVerifyData(cityId: Int): Resource<CardVerifyEntity>
    /**
     * All card details arrive as Strings: pan, pin, type and recToken.
     */
    suspend fun addCreditCard(pan: String, pin: String, type: String, recToken: String): Resource<CardEntity>
    suspend fun deleteCard(id: Int): Resource<Boolean>
    suspend fun loadOrders(): Resource<List<OrderEntity>>
    suspend fun loadActiveOrders(): Resource<List<OrderEntity>>
    suspend fun getProduct(id: Int): Resource<ProductEntity>
    suspend fun loadOrder(orderId: Int): Resource<OrderDetailsEntity>
    /**
     * Returns the courier position for the given order id as a maps LatLng.
     */
    suspend fun getCourierLocation(orderId: Int): Resource<LatLng>
    /**
     * sendFeedback, sendDataToEsputnik and setFCMToServer are typed Resource<Any>, so callers get
     * no typed payload from them.
     */
    suspend fun sendFeedback(s: ContactsSendEntity): Resource<Any>
    suspend fun loadPinCode(): Resource<PinCodeEntity>
    suspend fun createOrder(request: CreateOrderRequest): Resource<CreateOrderResult>
    /**
     * house, entrance, flor and flat are passed as text, only the city and street are ids, and the
     * result comes back as an UpdateAddressRequest.
     */
    suspend fun addAddress(cityId: Int, streetID: Int, house: String, entrance: String, flor: String, flat: String): Resource<UpdateAddressRequest>
    suspend fun deleteAddress(id: Int): Resource<Boolean>
    suspend fun loadQrAsync(): Resource<QrCodeResponse>
    suspend fun sendDataToEsputnik(esputnikToken: EsputnikUpdateNotification, interactionId: String): Resource<Any>
    suspend fun getPaymentMethods(): Resource<List<PaymentMethodEntity>>
    suspend fun getNotificationList(): Resource<List<NotificationEntity>>
    suspend fun readNotification(id: Int): Resource<NotificationReadResponse>
    suspend fun readAllNotification(): Resource<NotificationReadResponse>
    /**
     * Takes no order id, unlike loadOrder and sendReview.
     */
    suspend fun finishOrder(): Resource<String>
    suspend fun sendReview(idOrder: Int, rate: Int, comment: String): Resource<OrderReview>
    /**
     * The promo code is checked against the city given by selectedCityId.
     */
    suspend fun checkPromoCode(selectedCityId: Int, code: String): Resource<PromoCodeResponse>
    suspend fun setFCMToServer(token: String): Resource<Any>
}
