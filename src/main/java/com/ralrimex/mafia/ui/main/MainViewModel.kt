/*
 * Holds the main screen's state: it asks IMainInteractor for categories, products, sales,
 * restaurants, orders, payment methods and the user, and exposes each result through a read-only
 * LiveData backed by a private, lazily created mutable one. Most loaders set a loading Resource
 * first and then post the interactor's result from a coroutine, so observers see loading before
 * data. loadData gathers four lists, reports the first error through dataLoadingState, and on
 * success groups products under their categories with generateProductsMap. The cart lives in two
 * places: updateCart and getCart keep an in-memory copy, while saveToCart rewrites the JSON stored
 * in shared preferences under a mutex.
 */
package com.ralrimex.mafia.ui.main

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.SingleLiveEvent
import com.ralrimex.mafia.data.models.CartEntity
import com.ralrimex.mafia.data.models.CategoryEntity
import com.ralrimex.mafia.data.models.CheckActivePickupDiscount
import com.ralrimex.mafia.data.models.CreateOrderResult
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.models.PaymentMethodEntity
import com.ralrimex.mafia.data.models.ProductEntity
import com.ralrimex.mafia.data.models.PromoCodeResponse
import com.ralrimex.mafia.data.models.RestaurantEntity
import com.ralrimex.mafia.data.models.SaleEntity
import com.ralrimex.mafia.data.models.UpdateOrderPaymentStatusModel
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.data.models.refresh_order.RefreshOrderEntity
import com.ralrimex.mafia.data.remote.request.CreateOrderRequest
import com.ralrimex.mafia.data.remote.request.EsputnikUpdateNotification
import com.ralrimex.mafia.data.remote.response.QrCodeResponse
import com.ralrimex.mafia.domain.iteractor.IMainInteractor
import com.ralrimex.mafia.ui.core.viewmodel.BaseViewModel
import com.ralrimex.mafia.utils.PreferenceHelper
import com.ralrimex.mafia.utils.setVibro
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

class MainViewModel @Inject constructor(
    val interactor: IMainInteractor
) :
    BaseViewModel() {


    val listProduct: LiveData<Resource<List<ProductEntity>>> get() = _listProduct

    val paymentMethods: LiveData<Resource<List<PaymentMethodEntity>>>
        get() = _paymentMethods

    val userData: LiveData<Resource<UserEntity>>
        get() = _userData

    /**
     * Keys follow the order of the category response, because the map is a LinkedHashMap filled in
     * that order.
     */
    val productData: LiveData<Resource<LinkedHashMap<CategoryEntity, Pair<List<ProductEntity>, List<ProductEntity>>>>>
        get() = _productData

    val saleData: LiveData<Resource<List<SaleEntity>>>
        get() = _saleData

    /**
     * Holds only what updateCart last set; saveToCart writes to preferences and does not change
     * this value.
     */
    val cartData: LiveData<CartEntity?>
        get() = _cartData

    val restaurantData: LiveData<Resource<List<RestaurantEntity>>>
        get() = _restaurantData

    val updateOrderStatus: LiveData<Resource<UpdateOrderPaymentStatusModel>>
        get() = _updateOrderStatus

    val refreshOrder: LiveData<Resource<RefreshOrderEntity>>
        get() = _refreshOrder

    val qrCodeData: LiveData<Resource<QrCodeResponse>>
        get() = _qrCodeData

    /**
     * The second element is null when no switch product is fetched, a loading Resource while the
     * fetch runs, and then the fetched result.
     */
    val switchProduct: LiveData<Pair<ProductEntity, Resource<ProductEntity>?>>
        get() = _switchProduct

    val orders: LiveData<Resource<List<OrderEntity>>>
        get() = _orders


    private val _orders by lazy {
        MutableLiveData<Resource<List<OrderEntity>>>()
    }

    private val _userData by lazy {
        MutableLiveData<Resource<UserEntity>>()
    }

    private val _productData by lazy {
        MutableLiveData<Resource<LinkedHashMap<CategoryEntity, Pair<List<ProductEntity>, List<ProductEntity>>>>>()
    }

    private val _saleData by lazy {
        MutableLiveData<Resource<List<SaleEntity>>>()
    }

    private val _restaurantData by lazy {
        MutableLiveData<Resource<List<RestaurantEntity>>>()
    }

    private val _updateOrderStatus by lazy {
        MutableLiveData<Resource<UpdateOrderPaymentStatusModel>>()
    }

    private val _refreshOrder by lazy {
        MutableLiveData<Resource<RefreshOrderEntity>>()
    }

    private val _qrCodeData by lazy {
        SingleLiveEvent<Resource<QrCodeResponse>>()
    }

    // Delivered once, so a main screen built again does not open the last product again.
    private val _switchProduct by lazy {
        SingleLiveEvent<Pair<ProductEntity, Resource<ProductEntity>?>>()
    }


    private val _cartData by lazy {
        MutableLiveData<CartEntity?>()
    }

    private val _paymentMethods by lazy {
        MutableLiveData<Resource<List<PaymentMethodEntity>>>()
    }

    private val _listProduct by lazy {
        MutableLiveData<Resource<List<ProductEntity>>>()
    }

    var goToLogin: (() -> Unit)? = null

    /**
     * Stays false until getActiveCart gets a successful, non-null answer; a failed or empty answer
     * keeps the last value.
     */
    var isActiveCart: Boolean = false

    /**
     * Serializes saveToCart calls so that each one reads, changes and writes the stored cart
     * without another call in between.
     */
    private val cartMutex = Mutex()

    /**
     * Carries only the status of loadData; the loaded lists go to productData, saleData and
     * restaurantData.
     */
    val dataLoadingState by lazy { MutableLiveData<Resource<Unit>>() }

    fun updateOrderStatus(updateOrderPaymentStatusModel: UpdateOrderPaymentStatusModel) {
        // Set synchronously with value, so this must be called on the main thread, and observers
        // get loading before the coroutine posts the result.
        _updateOrderStatus.value = Resource.loading()
        launch {
            _updateOrderStatus.postValue(interactor.updateOrderStatus(updateOrderPaymentStatusModel))
        }
    }

    fun refreshOrder(){
        _refreshOrder.value = Resource.loading()
        launch {
            _refreshOrder.postValue(interactor.refreshOrder())
        }
    }


    fun getProductList(cityId: Int) {
        _listProduct.value = Resource.loading()
        viewModelScope.launch {
            _listProduct.postValue(interactor.loadProducts(cityId))
        }
    }

    fun loadData(cityId: Int, isFromMain: Boolean) {
        dataLoadingState.value = Resource.loading()
        // The four loads run one after another: each withContext moves its call to
        // Dispatchers.Default and suspends until it finishes before the next one starts.
        launch {
            val categoryResponse =
                withContext(Dispatchers.Default) { interactor.loadCategories(cityId) }
            val productResponse =
                withContext(Dispatchers.Default) { interactor.loadProducts(cityId) }
            val saleResponse =
                withContext(Dispatchers.Default) { interactor.loadSales(cityId, isFromMain) }
            val restaurants =
                withContext(Dispatchers.Default) { interactor.loadRestaurants(cityId) }

            when {
                // Errors are checked in this order and only the first one is reported; the data
                // LiveData are then left unchanged and keep their previous values.
                categoryResponse.status == Resource.Status.ERROR -> {
                    dataLoadingState.postValue(Resource.error(categoryResponse.e))
                    return@launch
                }
                productResponse.status == Resource.Status.ERROR -> {
                    dataLoadingState.postValue(Resource.error(productResponse.e))
                    return@launch
                }
                saleResponse.status == Resource.Status.ERROR -> {
                    dataLoadingState.postValue(Resource.error(saleResponse.e))
                    return@launch
                }
                restaurants.status == Resource.Status.ERROR -> {
                    dataLoadingState.postValue(Resource.error(restaurants.e))
                    return@launch
                }
            }
            dataLoadingState.postValue(Resource.success(null))
            // A copy of the product list is passed because generateProductsMap removes matched
            // products from it; products matching no category are left out of the map.
            _productData.postValue(
                Resource.success(
                    generateProductsMap(
                        categoryResponse.data, productResponse.data?.toMutableList()
                    )
                )
            )
            _saleData.postValue(Resource.success(saleResponse.data))
            _restaurantData.postValue(Resource.success(restaurants.data))
        }
    }

    fun getSales(cityId: Int) {
        launch {
            interactor.loadSliders(cityId)
        }
    }

    fun updateCart(cartEntity: CartEntity?) {
        // Uses value, so callers must be on the main thread.
        _cartData.value = cartEntity

    }

    fun loadUser() {
        _userData.value = Resource.loading()
        launch {
            val userResponse = interactor.loadUser()
            _userData.postValue(userResponse)
        }
    }

    fun createOrder(request: CreateOrderRequest): LiveData<Resource<CreateOrderResult>> {
        // A new LiveData is made on each call; the caller must observe this returned instance to
        // get the result.
        val liveData = MutableLiveData<Resource<CreateOrderResult>>()
        launch {
            liveData.postValue(Resource.loading())
            liveData.postValue(interactor.createOrder(request))
        }
        return liveData
    }

    fun getCart(): CartEntity? {
        // Returns null until updateCart has set a cart.
        Timber.i(cartData.value.toString())
        return cartData.value
    }

    /**
     * Groups products by category (including its subcategories). The first list holds the
     * products, the second their pickup variants. Matched products are removed from [productList].
     */
    private fun generateProductsMap(
        categoryList: List<CategoryEntity>?,
        productList: MutableList<ProductEntity>?
    ): LinkedHashMap<CategoryEntity, Pair<List<ProductEntity>, List<ProductEntity>>> {
        val result: LinkedHashMap<CategoryEntity, Pair<List<ProductEntity>, List<ProductEntity>>> =
            LinkedHashMap()
        // Null or empty categories give an empty map, even when there are products.
        if (categoryList.isNullOrEmpty()) {
            return result
        }
        for (category in categoryList) {
            // Each category starts with two empty ArrayLists, so categories without products still
            // appear, and the casts to MutableList below succeed.
            result[category] = ArrayList<ProductEntity>() to ArrayList<ProductEntity>()
            // A null product list leaves every category with empty lists.
            productList?.listIterator()?.let { iterator ->
                while (iterator.hasNext()) {
                    val product = iterator.next()
                    // A product matches its own category or a direct subcategory; since it is
                    // removed once matched, it lands only in the first matching category in list
                    // order. Example: categories A (id 1, subcategory 5) then B (id 2); a product
                    // with idCategory 5 goes to A, and B never sees it.
                    if (product.idCategory == category.id || isProductFromSubCategory(
                            category,
                            product
                        )
                    ) {
                        (result[category]?.first as? MutableList<ProductEntity>)?.add(product)
                        // The pickup variant is changed in place: it takes the product's picture,
                        // labels, bonus flag, title and description and is marked as pickup.
                        product.takeItMyselfProduct?.let {
                            it.picture = product.picture
                            it.isTakeMyself = true
                            // The pickup variant gets copies at double price; the product keeps
                            // its own gifts and additions at their price.
                            it.gifts = product.gifts?.map { gift -> Gson().fromJson(Gson().toJson(gift), ProductEntity::class.java).apply { price *= 2 } }
                            it.additions = product.additions?.map { add -> Gson().fromJson(Gson().toJson(add), ProductEntity::class.java).apply { price *= 2 } }
                            it.labels = product.labels
                            it.canUseBonus = product.canUseBonus
                            it.title = product.title
                            it.description = product.description
                            (result[category]?.second as? MutableList<ProductEntity>)?.add(it)
                        }
                        // Removing through the iterator lets the list shrink during the loop
                        // without a ConcurrentModificationException.
                        iterator.remove()
                    }
                }
            }
        }
        return result
    }

    private fun isProductFromSubCategory(
        category: CategoryEntity,
        product: ProductEntity
    ): Boolean {
        // Only direct subcategories are checked, one level deep; null subCategories gives false.
        category.subCategories?.let {
            for (i in it) {
                if (product.idCategory == i.id) {
                    return true
                }
            }
        }
        return false
    }

    fun signOut(cityId: Int) {
        // clearCart runs only after signOut returns, in the same coroutine.
        launch {
            interactor.signOut()
            interactor.clearCart(cityId)
        }
    }

    fun updateNotificationStatus(interactionId: String, fcmToken: String, status: String) {
        launch {
            // The timestamp uses the device's default locale and time zone at the moment the
            // coroutine runs.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val currentDate = sdf.format(Calendar.getInstance().time)
            interactor.sendDataToEsputnik(
                EsputnikUpdateNotification(
                    fcmToken,
                    status,
                    currentDate
                ),
                interactionId
            )
        }
    }

    fun onProductClick(product: ProductEntity) {
        launch {
            val id = product.idSwitchProduct
            // An id of 0 sends the product with a null Resource and makes no request; a null id
            // takes the else branch and ends with a null Resource after the loading one.
            if (id == 0) {
                _switchProduct.postValue(Pair(product, null))
            } else {
                _switchProduct.postValue(Pair(product, Resource.loading()))
                _switchProduct.postValue(Pair(product, id?.let { interactor.getProduct(it) }))
            }
        }
    }

    fun loadActiveOrders() {
        launch {
            val response = interactor.loadActiveOrders()
            _orders.postValue(response)
        }
    }

    fun saveToCart(
        context: Context,
        product: ProductEntity,
        citiId: Int
    ) {
        setVibro(context, 50)
        // The lock covers the whole read, change and write of the stored cart, so two quick calls
        // cannot both read the old JSON and lose one update.
        viewModelScope.launch(Dispatchers.IO) { cartMutex.withLock {
            val prefsHelper = PreferenceHelper.defaultPrefs(context)
            var cartEntity: CartEntity? = null
            // A missing or unreadable stored value leaves cartEntity null, and a new cart is built
            // below.
            try {
                cartEntity = Gson().fromJson(
                    prefsHelper.getString("KEY_PREF_CART", null),
                    CartEntity::class.java
                )
            } catch (ignore: Exception) {

            }
            if (cartEntity != null) {
                if (product.quantity > 0) {
                    // Lines are keyed by product id; an existing line is replaced at its own
                    // index, so the order stays. Example: a list with ids 1 and 2; saving id 2
                    // puts the new object at index 1, and quantity stays 2.
                    val index = cartEntity.productList.indexOfFirst { it.id == product.id }
                    if (index >= 0) {
                        cartEntity.productList.removeAt(index)
                        cartEntity.productList.add(index, product)
                    } else {
                        cartEntity.productList.add(product)
                    }
                    // quantity counts distinct product lines, not units of a product.
                    cartEntity.quantity = cartEntity.productList.size
                } else {
                    // Removing the last product clears the whole cart
                    if (cartEntity.productList.size == 1) {
                        cartEntity = null
                    } else {
                        cartEntity.productList.firstOrNull { it.id == product.id }
                            ?.let { item -> cartEntity.productList.remove(item) }
                        cartEntity.quantity = cartEntity.productList.size
                    }
                }
            } else {
                // The new cart's only line is this product, with the given city id stored in it.
                cartEntity = CartEntity(
                    product.quantity,
                    mutableListOf(product),
                    0.0,
                    getTotalPriceCart(mutableListOf(product)),
                    null,
                    citiId,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            }
            // The total is recomputed from the final product list; for a cleared cart the
            // null-safe calls skip this, and null is passed to PreferenceHelper.set.
            cartEntity?.total = getTotalPriceCart(cartEntity?.productList.orEmpty())
            PreferenceHelper.set(
                PreferenceHelper.defaultPrefs(context),
                "KEY_PREF_CART",
                cartEntity
            )
        } }
    }

    fun loadPaymentType() {
        // Loading is sent with postValue, so this call does not need the main thread, but
        // observers get it later than with value.
        _paymentMethods.postValue(Resource.loading())
        viewModelScope.launch {
            _paymentMethods.postValue(interactor.getPaymentMethods())
        }
    }

    fun setFCMToServer(token: String) {
        viewModelScope.launch {
            interactor.setFCMToServer(token)
        }
    }


    fun getActiveCart(cityId: Int) {
        viewModelScope.launch {
            val activeCart = interactor.getActiveCart(cityId)
            if (activeCart.status == Resource.Status.SUCCESS) {
                activeCart.data?.let {
                    isActiveCart = it
                }
            }
        }
    }

    fun checkPromoCode(selectedCityId: Int, code: String): LiveData<Resource<PromoCodeResponse>> {
        // Starts with loading, so an observer gets it at once; the interactor's result replaces
        // it.
        val liveData = MutableLiveData<Resource<PromoCodeResponse>>(Resource.loading())

        viewModelScope.launch {
            liveData.postValue(interactor.checkPromoCode(selectedCityId, code))
        }

        return liveData
    }


    fun getActiveBtnPickupDiscount(): LiveData<Resource<CheckActivePickupDiscount>> {
        // The liveData builder runs its block when the returned LiveData gets an active observer,
        // and each call makes a new LiveData and a new request.
        return liveData {
            emit(Resource.loading())
            emit(interactor.getActiveBtnPickupDiscount())
        }
    }
}
