/*
 * Implements IUserRepository as a pure pass-through: every method forwards its arguments unchanged
 * to one of two injected remote data sources and returns that source's Resource as is. It adds no
 * caching, mapping or error handling of its own. All calls except the eSputnik update go to the
 * user remote source, and that one goes to the notification remote source. The class holds no
 * mutable state, so it imposes no call order.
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
import com.ralrimex.mafia.data.remote.datasource.INotificationRemoteDataSource
import com.ralrimex.mafia.data.remote.datasource.IUserRemoteDataSource
import com.ralrimex.mafia.data.remote.request.CreateOrderRequest
import com.ralrimex.mafia.data.remote.request.EsputnikUpdateNotification
import com.ralrimex.mafia.data.remote.response.NotificationReadResponse
import com.ralrimex.mafia.data.remote.response.OrderReview
import com.ralrimex.mafia.data.remote.response.QrCodeResponse
import com.ralrimex.mafia.data.remote.response.UpdateAddressRequest
import javax.inject.Inject

/**
 * Both sources arrive through the injected constructor, so tests can swap in fakes by passing
 * other IUserRemoteDataSource and INotificationRemoteDataSource implementations.
 */
class UserRepository @Inject constructor(
    private val remoteSource: IUserRemoteDataSource,
    private val notificationRemoteSource: INotificationRemoteDataSource
) : IUserRepository {

    override suspend fun sendSmsCode(phone: String): Resource<Boolean> =
        remoteSource.sendSmsCode(phone)

    /**
     * The code is nullable here and reaches the remote source as given, so any handling of a
     * missing code is left to that layer.
     */
    override suspend fun checkSmsCode(phone: String, code: String?): Resource<UserEntity> =
        remoteSource.checkSmsCode(phone, code)

    override suspend fun loadUser(): Resource<UserEntity> = remoteSource.loadUser()

    override suspend fun signOut(): Resource<String> = remoteSource.signOut()

    /**
     * Null birth parts are passed on as null with no defaults applied.
     */
    override suspend fun updateUser(
        name: String,
        email: String,
        cityId: Int,
        sex: String,
        bYear: Int?,
        bMonth: Int?,
        bDay: Int?
    ): Resource<UserEntity> = remoteSource.updateUser(name, email, cityId, sex, bYear, bMonth, bDay)

    /**
     * The pin and recToken values are forwarded without validation or masking, so any checks on
     * card data must happen before or after this layer.
     */
    override suspend fun addCreditCard(
        pan: String,
        pin: String,
        type: String,
        recToken: String
    ): Resource<CardEntity> = remoteSource.addCreditCard(pan, pin, type, recToken)

    override suspend fun deleteCard(id: Int): Resource<Boolean> =
        remoteSource.deleteCard(id)

    /**
     * The argument order must match the remote method exactly, because the last four parameters
     * are all Strings and a swap would still compile. The result is typed UpdateAddressRequest,
     * not an address entity.
     */
    override suspend fun addAddress(
        cityId: Int,
        streetID: Int,
        house: String,
        entrance: String,
        flor: String,
        flat: String
    ): Resource<UpdateAddressRequest> = remoteSource.addAddress(
        cityId, streetID, house, entrance, flor, flat
    )

    override suspend fun deleteAddress(id: Int): Resource<Boolean> =
        remoteSource.deleteAddress(id)

    override suspend fun loadPinCode(): Resource<PinCodeEntity> = remoteSource.loadPinCode()

    override suspend fun loadOrders(): Resource<List<OrderEntity>> = remoteSource.loadOrders()

    override suspend fun loadActiveOrders(): Resource<List<OrderEntity>> =
        remoteSource.loadActiveOrders()

    override suspend fun loadOrder(orderId: Int): Resource<OrderDetailsEntity> =
        remoteSource.loadOrder(orderId)

    /**
     * Each call makes a fresh remote fetch with no caching, so a screen tracking the courier must
     * call it repeatedly to see movement.
     */
    override suspend fun getCourierLocation(orderId: Int): Resource<LatLng> =
        remoteSource.getCourierLocation(orderId)

    override suspend fun loadCardVerifyData(cityId: Int): Resource<CardVerifyEntity> =
        remoteSource.loadCardVerifyData(cityId)

    override suspend fun createOrder(request: CreateOrderRequest): Resource<CreateOrderResult> =
        remoteSource.createOrder(request)

    override suspend fun finishOrder(): Resource<String> = remoteSource.finishOrder()

    /**
     * This is the only method that uses notificationRemoteSource, and interactionId travels
     * alongside the token payload untouched.
     */
    override suspend fun sendDataToEsputnik(
        esputnikToken: EsputnikUpdateNotification,
        interactionId: String
    ): Resource<Any> = notificationRemoteSource.sendDataToEsputnik(esputnikToken, interactionId)

    override suspend fun loadQrAsync(): Resource<QrCodeResponse> = remoteSource.loadQrAsync()

    override suspend fun getProduct(id: Int): Resource<ProductEntity> =
        remoteSource.getProduct(id)

    override suspend fun sendFeedback(contactsRequest: ContactsSendEntity): Resource<Any> =
        remoteSource.sendFeedback(contactsRequest)

    override suspend fun getPaymentMethods(): Resource<List<PaymentMethodEntity>> =
        remoteSource.getPaymentMethods()

    /**
     * Resource<Any> leaves the response untyped, so callers get no usable payload beyond the
     * Resource itself.
     */
    override suspend fun setFCMToServer(token: String): Resource<Any> =
        remoteSource.setFCMToServer(token)

    override suspend fun sendReview(
        idOrder: Int,
        rate: Int,
        comment: String
    ): Resource<OrderReview> = remoteSource.sendReview(idOrder, rate, comment)

    override suspend fun getNotificationList(): Resource<List<NotificationEntity>> =
        remoteSource.getNotificationList()

    override suspend fun readNotification(id: Int): Resource<NotificationReadResponse> =
        remoteSource.readNotification(id)

    override suspend fun readAllNotification(): Resource<NotificationReadResponse> =
        remoteSource.readAllNotification()

    /**
     * The remote check receives the selected city together with the code, so the same code may be
     * judged differently per city.
     */
    override suspend fun checkPromoCode(
        selectedCityId: Int,
        code: String
    ): Resource<PromoCodeResponse> =
        remoteSource.checkPromoCode(selectedCityId, code)
}
