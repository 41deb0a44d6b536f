/*
 * Declares the broad set of suspend calls used by the main flow: catalog data per city (sales,
 * categories, products, sliders, restaurants), cart loading and editing, order creation and
 * status, promo codes, payment methods, notifications, session and token handling. Every call
 * returns a Resource. It also takes on InteractorWithFinishOrderMethod, which IPayInteractor
 * extends too, so one implementation can serve both contracts for that shared part.
 */
package com.ralrimex.mafia.domain.iteractor

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.CartEntity
import com.ralrimex.mafia.data.models.CategoryEntity
import com.ralrimex.mafia.data.models.CheckActivePickupDiscount
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.data.models.CreateOrderResult
import com.ralrimex.mafia.data.models.NotificationEntity
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.models.PaymentMethodEntity
import com.ralrimex.mafia.data.models.ProductEntity
import com.ralrimex.mafia.data.models.PromoCodeResponse
import com.ralrimex.mafia.data.models.RestaurantEntity
import com.ralrimex.mafia.data.models.SaleEntity
import com.ralrimex.mafia.data.models.SliderEntity
import com.ralrimex.mafia.data.models.UpdateOrderPaymentStatusModel
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.data.models.refresh_order.RefreshOrderEntity
import com.ralrimex.mafia.data.remote.request.CreateOrderRequest
import com.ralrimex.mafia.data.remote.request.EsputnikUpdateNotification
import com.ralrimex.mafia.data.remote.response.NotificationReadResponse
import com.ralrimex.mafia.data.remote.response.QrCodeResponse

/**
 * Implementers must also provide every member of InteractorWithFinishOrderMethod in addition to
 * those declared here.
 */
interface IMainInteractor : InteractorWithFinishOrderMethod {
    suspend fun loadSales(cityId: Int, isFromMain: Boolean): Resource<List<SaleEntity>>
    suspend fun loadUser(): Resource<UserEntity>
    suspend fun loadCities(): Resource<List<CityEntitySmall>>
    suspend fun loadRestaurants(cityId: Int): Resource<List<RestaurantEntity>>
    suspend fun loadCategories(cityId: Int): Resource<List<CategoryEntity>>
    suspend fun loadProducts(cityId: Int): Resource<List<ProductEntity>>
    suspend fun getProduct(id: Int): Resource<ProductEntity>
    suspend fun loadSliders(cityId: Int): Resource<List<SliderEntity>>

    /**
     * getActiveCart yields only a Boolean for the city, while loadCart returns the full
     * CartEntity.
     */
    suspend fun loadCart(cityId: Int): Resource<CartEntity>
    suspend fun getActiveCart(cityId: Int): Resource<Boolean>
    /**
     * Unlike loadCart and clearCart, this takes no cityId; action is a free string, and presentId
     * may be null when no present is attached.
     */
    suspend fun updateCart(
        productId: Int,
        quantity: Int,
        action: String,
        presentId: Int?
    ): Resource<CartEntity>

    suspend fun clearCart(cityId: Int): Resource<CartEntity>
    suspend fun loadCurrentOrder(): Resource<OrderEntity>
    /**
     * The whole order is passed as one CreateOrderRequest, and the result is a CreateOrderResult
     * rather than an OrderEntity.
     */
    suspend fun createOrder(request: CreateOrderRequest): Resource<CreateOrderResult>
    suspend fun loadActiveOrders(): Resource<List<OrderEntity>>
    suspend fun checkPromoCode(selectedCityId: Int, code: String): Resource<PromoCodeResponse>
    suspend fun getPaymentMethods(): Resource<List<PaymentMethodEntity>>

    suspend fun loadQrCode(): Resource<QrCodeResponse>
    /**
     * The result is typed as Resource<Any>, so callers get no typed body; setFCMToServer has the
     * same shape.
     */
    suspend fun sendDataToEsputnik(esputnikToken: EsputnikUpdateNotification, interactionId: String): Resource<Any>
    suspend fun signOut(): Resource<String>
    suspend fun getNotificationList(): Resource<List<NotificationEntity>>
    suspend fun readNotification(id: Int): Resource<NotificationReadResponse>
    suspend fun readAllNotification(): Resource<NotificationReadResponse>
    /**
     * This takes only a phone and yields a UserEntity, the same result type as checkSmsCode in
     * ILoginInteractor.
     */
    suspend fun refreshSession(phone: String): Resource<UserEntity>
    suspend fun refreshOrder(): Resource<RefreshOrderEntity>
    suspend fun setFCMToServer(token: String): Resource<Any>
    suspend fun getActiveBtnPickupDiscount(): Resource<CheckActivePickupDiscount>
    /**
     * The same model type is used both as input and as the wrapped result.
     */
    suspend fun updateOrderStatus(updateOrderPaymentStatusModel: UpdateOrderPaymentStatusModel): Resource<UpdateOrderPaymentStatusModel>
}
