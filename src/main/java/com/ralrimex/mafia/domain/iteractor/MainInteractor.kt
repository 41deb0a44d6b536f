/*
 * Exposes the main screens' data and actions as suspend functions for IMainInteractor, each
 * forwarding its arguments unchanged to one of three injected repositories. Each method hands its
 * repository call as a block to checkConnectionAndPerform, inherited from BaseInteractor, and
 * returns whatever that helper returns. citiesRepo serves city catalogue data, userRepo serves
 * account, order, notification and promo calls, and cartRepo serves the cart and the current
 * order. The class keeps no state of its own beyond the injected dependencies, so any needed order
 * of calls comes from callers or the repositories.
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
import com.ralrimex.mafia.domain.repository.CartRepository
import com.ralrimex.mafia.domain.repository.ICitiesRepository
import com.ralrimex.mafia.domain.repository.IUserRepository
import com.ralrimex.mafia.utils.connection.ConnectionUtil
import javax.inject.Inject

class MainInteractor @Inject constructor(
    private val citiesRepo: ICitiesRepository,
    private val userRepo: IUserRepository,
    private val cartRepo: CartRepository,
    connectionUtil: ConnectionUtil
) : BaseInteractor(connectionUtil), IMainInteractor {

    /**
     * Catalogue loaders forward the city id unchanged to citiesRepo, so any check on the id
     * happens downstream.
     */
    override suspend fun loadCategories(cityId: Int): Resource<List<CategoryEntity>> = checkConnectionAndPerform { citiesRepo.loadCategories(cityId) }
    override suspend fun loadProducts(cityId: Int): Resource<List<ProductEntity>> = checkConnectionAndPerform { citiesRepo.loadProducts(cityId) }
    /**
     * isFromMain goes through as the second argument to citiesRepo.loadSales, after the city id.
     */
    override suspend fun loadSales(cityId: Int, isFromMain: Boolean): Resource<List<SaleEntity>> = checkConnectionAndPerform { citiesRepo.loadSales(cityId ,isFromMain) }
    override suspend fun loadSliders(cityId: Int): Resource<List<SliderEntity>> = checkConnectionAndPerform { citiesRepo.loadSliders(cityId) }
    /**
     * Cart loading uses cartRepo rather than citiesRepo, even though it is also keyed by city id.
     */
    override suspend fun loadCart(cityId: Int): Resource<CartEntity> = checkConnectionAndPerform { cartRepo.loadCart(cityId) }
    override suspend fun loadRestaurants(cityId: Int): Resource<List<RestaurantEntity>> = checkConnectionAndPerform { citiesRepo.loadRestaurants(cityId) }
    /**
     * updateCart, clearCart and sendDataToEsputnik declare no return type, so theirs is inferred
     * from checkConnectionAndPerform's result for the repository call and must still match
     * IMainInteractor. Changing those repository signatures can therefore break these overrides.
     * presentId may be null and is forwarded as is.
     */
    override suspend fun updateCart(productId: Int, quantity: Int, action: String, presentId: Int?) = checkConnectionAndPerform { cartRepo.updateCart(productId, quantity, action, presentId) }
    override suspend fun clearCart(cityId: Int) = checkConnectionAndPerform { cartRepo.clearCart(cityId) }
    override suspend fun loadUser(): Resource<UserEntity> = checkConnectionAndPerform { userRepo.loadUser() }
    override suspend fun loadActiveOrders(): Resource<List<OrderEntity>> = checkConnectionAndPerform { userRepo.loadActiveOrders() }
    override suspend fun loadCities(): Resource<List<CityEntitySmall>> = checkConnectionAndPerform { citiesRepo.loadCities() }
    override suspend fun createOrder(request: CreateOrderRequest): Resource<CreateOrderResult> = checkConnectionAndPerform { userRepo.createOrder(request) }
    override suspend fun signOut(): Resource<String> = checkConnectionAndPerform { userRepo.signOut() }
    override suspend fun finishOrder(): Resource<String> = checkConnectionAndPerform { userRepo.finishOrder() }
    /**
     * Reading the current order, updating its payment status and refreshing it go through
     * cartRepo, while createOrder and finishOrder use userRepo.
     */
    override suspend fun loadCurrentOrder(): Resource<OrderEntity> = checkConnectionAndPerform { cartRepo.loadCurrentOrder() }
    override suspend fun updateOrderStatus(updateOrderPaymentStatusModel: UpdateOrderPaymentStatusModel): Resource<UpdateOrderPaymentStatusModel> = checkConnectionAndPerform { cartRepo.updateOrderStatus(updateOrderPaymentStatusModel) }
    override suspend fun refreshOrder(): Resource<RefreshOrderEntity> = checkConnectionAndPerform { cartRepo.refreshOrder() }
    /**
     * refreshSession reuses userRepo.checkSmsCode with the phone and a null second argument,
     * returning that call's UserEntity resource.
     */
    override suspend fun refreshSession(phone: String): Resource<UserEntity> = checkConnectionAndPerform { userRepo.checkSmsCode(phone, null) }
    override suspend fun sendDataToEsputnik(esputnikToken: EsputnikUpdateNotification, interactionId: String) = checkConnectionAndPerform { userRepo.sendDataToEsputnik(esputnikToken, interactionId) }
    /**
     * loadQrCode delegates to userRepo.loadQrAsync, and getProduct fetches a single product by id
     * through userRepo rather than citiesRepo.
     */
    override suspend fun loadQrCode(): Resource<QrCodeResponse> = checkConnectionAndPerform { userRepo.loadQrAsync() }
    override suspend fun getProduct(id: Int): Resource<ProductEntity> = checkConnectionAndPerform { userRepo.getProduct(id) }
    override suspend fun getPaymentMethods(): Resource<List<PaymentMethodEntity>> = checkConnectionAndPerform { userRepo.getPaymentMethods() }
    override suspend fun setFCMToServer(token: String): Resource<Any> = checkConnectionAndPerform { userRepo.setFCMToServer(token) }

    /**
     * All notification calls go through userRepo.
     */
    override suspend fun getNotificationList(): Resource<List<NotificationEntity>> = checkConnectionAndPerform { userRepo.getNotificationList() }

    /**
     * readNotification marks one notification by id, while readAllNotification takes no argument.
     * Both yield a NotificationReadResponse resource.
     */
    override suspend fun readNotification(id: Int): Resource<NotificationReadResponse> = checkConnectionAndPerform { userRepo.readNotification(id) }

    override suspend fun readAllNotification(): Resource<NotificationReadResponse> = checkConnectionAndPerform { userRepo.readAllNotification() }

    /**
     * getActiveCart yields a Boolean resource from cartRepo for the given city.
     */
    override suspend fun getActiveCart(cityId: Int): Resource<Boolean> = checkConnectionAndPerform { cartRepo.getActiveCart(cityId) }

    /**
     * The selected city id and the code are forwarded in that order to userRepo.checkPromoCode.
     */
    override suspend fun checkPromoCode(selectedCityId: Int, code: String): Resource<PromoCodeResponse> = checkConnectionAndPerform { userRepo.checkPromoCode(selectedCityId, code) }

    /**
     * Unlike the other citiesRepo calls, getActiveBtnPickupDiscount takes no city id.
     */
    override suspend fun getActiveBtnPickupDiscount(): Resource<CheckActivePickupDiscount> = checkConnectionAndPerform { citiesRepo.getActiveBtnPickupDiscount() }
}
