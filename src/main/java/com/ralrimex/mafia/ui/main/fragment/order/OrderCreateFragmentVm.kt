/*
 * Holds the checkout state for the order creation screen: cart, delivery type, restaurant list,
 * bonuses, package cost and delivery price, with the parts the UI observes exposed as LiveData.
 * Totals are not recomputed on their own: callers set the inputs and then call sumTotalPrice, and
 * getMaxBonus relies on totalSum, sumNotUSeBonuses (filled by getListProductsDisableBonuses) and
 * deliveryPrice being current. The alcohol price helpers read lists filled by
 * getAlcoholProducts_2, so that must run after the cart is set. The time methods ask TimeHelper
 * for the day's schedule of the chosen restaurant and post the earliest order date to date, and
 * clear resets most of the state for a new order.
 */
package com.ralrimex.mafia.ui.main.fragment.order

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.AddressEntity
import com.ralrimex.mafia.data.models.CardEntity
import com.ralrimex.mafia.data.models.CartEntity
import com.ralrimex.mafia.data.models.CityEntity
import com.ralrimex.mafia.data.models.DeliveryType
import com.ralrimex.mafia.data.models.PaymentMethodEntity
import com.ralrimex.mafia.data.models.ProductEntity
import com.ralrimex.mafia.data.models.PromoCodeResponse
import com.ralrimex.mafia.data.models.RestaurantEntity
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.data.remote.request.CreateOrderRequest
import com.ralrimex.mafia.data.remote.response.PackageCostResponse
import com.ralrimex.mafia.ui.core.viewmodel.BaseViewModel

import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Tag values stored in deliveryString and mapped to display text by getDeliveryString;
 * setDeliveryPrice assigns the same text as literals, so the two must stay equal.
 */
const val DELIVERY_STING_ADD = "DELIVERY_STING_ADD"

const val DELIVERY_STING_ADD_OPTIONAL = "DELIVERY_STING_ADD_OPTIONAL"

const val DELIVERY_STING_FREE = "DELIVERY_STING_FREE"

class OrderCreateFragmentVm : BaseViewModel() {

    var timeDeliveryOrCook: String? = null
    var restOF: String? = null
    var promoCode: PromoCodeResponse? = null
    var productTakeMyself: ProductEntity? = null
    /**
     * Sum of cart items that bonuses may not pay for; getListProductsDisableBonuses computes it
     * and getMaxBonus subtracts it.
     */
    var sumNotUSeBonuses = 0
    /**
     * Last result of getMaxBonus, returned unchanged while totalSum is not positive.
     */
    var sumMaxBonus: Int = 0
    /**
     * Filled by getAlcoholProducts_2; getAlcoholPrice sums only this list.
     */
    val alcoholProducts: MutableList<ProductEntity> = ArrayList()
    private val notAlcoholProducts: MutableList<ProductEntity> = ArrayList()

    /**
     * Bonus points applied to the order; it starts at 0, so the !! reads in sumTotalPrice and
     * getMaxBonus do not fail on a fresh model.
     */
    private val _bonuses = MutableLiveData(0)
    val bonuses: LiveData<Int> get() = _bonuses
    /**
     * Maps product id as text to quantity; a repeated id keeps the last quantity, and a null cart
     * or product list gives an empty map.
     */
    fun getProductMap(): Map<String, Int> =
        mutableMapOf<String, Int>().apply {
            cart?.productList?.forEach { product ->
                put(
                    key = product.id.toString(),
                    value = product.quantity,
                )
            }
        }


    fun getBoolPickUp() = deliverType.value == DeliveryType.PICK_UP

    private val _totalSum = MutableLiveData<Int>(0)
    val totalSum: LiveData<Int> get() = _totalSum
    /**
     * Total = getTotalCart + package cost + delivery price − applied bonuses, with a missing part
     * counted as 0. Example: cart 500, package 20, delivery 50, bonuses 70 gives 500. Must be
     * called again after any of these inputs changes.
     */
    fun sumTotalPrice() {
        _totalSum.value =
            (
                    getTotalCart() +
                            (this.packageCostResponse.value?.packageCost ?: 0) +
                            (
                                    deliveryPrice.value
                                        ?: 0
                                    )
                    ) - bonuses.value!!
    }

    /**
     * A null cart counts as 0.
     */
    fun getTotalCart(): Int {
        val cartTotal = cart?.total
        return if (promoCode != null && cartTotal != null) {
            cartTotal + 1
        } else {
            cartTotal ?: 0
        }
    }

    /**
     * Only logs the cart total with the promo adjustment and then recomputes totalSum; no other
     * state changes.
     */
    fun updatePricePromoCode() {
        Timber.d("cartTotal 1= ${cart?.total}")
        val cart1 = cart?.total?.plus((if (promoCode == null) 0 else 1))?.plus(
            (
                    if (promoCode == null) 0
                    else
                        1
                    ),
        )
        Timber.d("cart1= $cart1")
        Timber.d("cartTotal 2= ${cart?.total}")
        sumTotalPrice()
    }

    /**
     * The same sum as sumTotalPrice before bonuses are taken off, but it uses the raw cart total
     * rather than getTotalCart.
     */
    fun sumTotalPriceWithoutBonus(): Int =
        (cart?.total ?: 0) + (this.packageCostResponse.value?.packageCost ?: 0) + (deliveryPrice.value ?: 0)


    private val _packageCostResponse = MutableLiveData<PackageCostResponse>()
    val packageCostResponse: LiveData<PackageCostResponse> get() = _packageCostResponse

    /**
     * A null argument keeps the previous package cost.
     */
    fun setPackageCost(data: PackageCostResponse?) {
        if (data != null) {
            _packageCostResponse.value = data!!
        }
    }


    private val _deliveryPrice = MutableLiveData<Int>()
    val deliveryPrice: LiveData<Int> get() = _deliveryPrice
    /**
     * One of the DELIVERY_STING_* tags, or empty for pick-up or before any price is set.
     */
    var deliveryString: String = ""

    /**
     * Pick-up gives price 0. Otherwise the city comes from the last restaurant whose
     * organizationId equals orgId, or from the first restaurant when none matches. Cart total plus
     * package cost strictly above the city's freeDeliverySubtotal gives free delivery; otherwise
     * the city's deliveryPrice applies. Example: threshold 600, cart 580 and package 20 sums to
     * 600, which is not above, so the price applies. An empty restaurant list leaves price and tag
     * untouched.
     */
    fun setDeliveryPrice() {
        viewModelScope.launch {
            if (deliverType.value == DeliveryType.PICK_UP) {
                _deliveryPrice.value = 0
                deliveryString = ""
            } else if (listResaurants.isNotEmpty()) {
                var city: CityEntity? = listResaurants[0].city
                listResaurants.forEach {
                    if (it.organizationId == this@OrderCreateFragmentVm.orgId) {
                        city =
                            it.city
                    }
                }
                // Requires the chosen restaurant to carry a city, since a null city throws here;
                // city id 14 takes its own branch with the optional tag and price 0.
                if (city!!.id == 14) {
                    deliveryString = "DELIVERY_STING_ADD_OPTIONAL"
                    _deliveryPrice.value = 0
                } else if ((cart?.total ?: 0) +
                    (this@OrderCreateFragmentVm.packageCostResponse.value?.packageCost ?: 0) > city!!.freeDeliverySubtotal
                ) {
                    deliveryString = "DELIVERY_STING_FREE"
                    _deliveryPrice.value = 0
                } else {
                    deliveryString = "DELIVERY_STING_ADD"
                    _deliveryPrice.value = city!!.deliveryPrice
                }
            }
        }
    }

    /**
     * Turns the stored tag into display text; the add case shows the current delivery price
     * followed by the currency string, and any other tag gives an empty string.
     */
    fun getDeliveryString(context: Context): String {
        when (deliveryString) {
            "DELIVERY_STING_ADD" -> {
                return "${deliveryPrice.value} ${context.getString(R.string.all_uah)}"
            }

            "DELIVERY_STING_FREE" -> {
                return context.getString(R.string.free_delivery)
            }

            "DELIVERY_STING_ADD_OPTIONAL" -> {
                return context.getString(R.string.delivery_optional)
            }

            else -> return ""
        }
    }

    private val _address = MutableLiveData<AddressEntity>()
    val address: LiveData<AddressEntity> get() = _address
    fun setDeliveryAddress(address: AddressEntity?) {
        _address.value = address
    }

    /**
     * Starts as pick-up, so a fresh model is priced and timed as pick-up.
     */
    private val _deliverType = MutableLiveData<DeliveryType>(DeliveryType.PICK_UP)
    var deliverType: LiveData<DeliveryType> = _deliverType
    fun setDeliveryType(type: DeliveryType) {
        _deliverType.value = type
    }

    /**
     * Default payment method, restored again by clear.
     */
    var payMethod: PaymentMethodEntity =
        PaymentMethodEntity(1, "\u0413\u043e\u0442\u0456\u0432\u043a\u0430", 1, true)

    private val _restaurant = MutableLiveData<RestaurantEntity>()
    var restaurant: LiveData<RestaurantEntity> = _restaurant
    fun setRestaurant(restaurant: RestaurantEntity?) {
        _restaurant.value = restaurant
    }

    /**
     * Searched by orgId to find the delivery city, the restaurant id and the delivery schedules.
     */
    var listResaurants: List<RestaurantEntity> = emptyList()

    var cart: CartEntity? = null
    var card: CardEntity? = null
    var orgId: String? = null

    var preOrderTime: String = "selectedAddress"

    /**
     * Percent used by getPickupDiscountValue; starts at 0.
     */
    private val _pickupDiscountPrecent = MutableLiveData<Int>(0)
    val pickupDiscountPercent: LiveData<Int> = _pickupDiscountPrecent

    /**
     * Upper limit of bonuses the user may apply. It starts from the total with the applied bonuses
     * added back and the non-bonus items removed, then removes package cost and delivery price
     * when the city flags them with 0, and is capped at the user's balance. Example: total 400,
     * bonuses 100, non-bonus 50, package 20 with activePackageBonus 0 gives 430; a balance of 1000
     * leaves 430.
     */
    fun getMaxBonus(user: UserEntity, city: CityEntity): Int {
        Timber.e("totalMaxBonus city=$city")
        if (totalSum.value == null || totalSum.value!! <= 0) {
            return sumMaxBonus
        }
        var totalMaxBonus = totalSum.value?.minus(sumNotUSeBonuses)?.plus(bonuses.value!!) ?: 0
        Timber.d("totalMaxBonus before activePackageBonus $totalMaxBonus")
        if (city.activePackageBonus == 0) totalMaxBonus -= this.packageCostResponse.value?.packageCost
            ?: 0
        Timber.d("totalMaxBonus after activePackageBonus=${city.activePackageBonus} $totalMaxBonus")

        if (city.activeDeliveryBonus == 0) totalMaxBonus -= deliveryPrice.value ?: 0
        Timber.d("totalMaxBonus after activeDeliveryBonus=${city.activeDeliveryBonus} $totalMaxBonus")


        sumMaxBonus =
            if (totalMaxBonus < user.bonusAmount) totalMaxBonus else user.bonusAmount
        // Bonuses may not cover the whole order sum
        if (totalSum.value!! + bonuses.value!! == sumMaxBonus)
            // Example: total 30 with no bonuses applied and a limit of 30 becomes 29, so one unit
            // is left to pay.
            sumMaxBonus -= 1
        return sumMaxBonus
    }


    /**
     * True when the total is above the callback sum of the first restaurant's city; false for an
     * empty list or a non-positive total. A null city or sumForCallback throws.
     */
    fun getDisableCallback(): Boolean {
        if (totalSum.value == null || totalSum.value!! <= 0 || (listResaurants.isEmpty())) {
            return false
        }
        return if (listResaurants[0].city?.sumForCallback!! < totalSum.value!!) {
            true
        } else {
            false
        }
    }


    /**
     * Pick-up uses the selected restaurant's id; delivery uses the id of the last restaurant whose
     * organizationId equals orgId, or null when none does.
     */
    fun getRestaurantOrder(): Int? {
        var idFlor: Int? = null
        if (deliverType.value == DeliveryType.PICK_UP) {
            idFlor = restaurant.value?.id
        } else {
            listResaurants.forEach {
                if (it.organizationId == this.orgId) {
                    idFlor = it.id
                }
            }
        }
        return idFlor
    }

    /**
     * Maps cart lines to request items, keeping only gifts and additions whose quantity is exactly
     * 1; null lists become empty.
     */
    fun getOrderProducts(): List<CreateOrderRequest.ProductShort> =
        cart?.productList?.map { product ->
            CreateOrderRequest.ProductShort(
                product.id,
                product.quantity,
                product.gifts?.filter { it.quantity == 1 }?.map { it.id } ?: listOf(),
                product.additions?.filter { it.quantity == 1 }
                    ?.map { it.id } ?: listOf(),
            )
        } ?: listOf()


    /**
     * Earliest selectable order time, posted by getMinDeliveryTime or set directly through
     * setDate.
     */
    private val _date = MutableLiveData<Date>()
    val date: LiveData<Date> get() = _date

    /**
     * Picks the cook or delivery schedule by type; the returned strings are dropped, and only the
     * date posted as a side effect matters here.
     */
    fun updateMinTime(date: Date) {
        if (deliverType.value == DeliveryType.PICK_UP) {
            getCookTime(date)
        } else {
            getDeliveryTime(date)
        }

    }

    /**
     * For the first restaurant matching orgId, starts the earliest-time search from that day's
     * delivery schedule and returns its courier time; null when nothing matches. timeRes!! throws
     * if that weekday's schedule is null while timeCourier is set.
     */
    fun getDeliveryTime(date: Date): String? {
        listResaurants.forEach {
            if (it.organizationId == orgId) {
                val timeRes = TimeHelper().getWorkRestaurant(
                    rest = it,
                    date = date,
                    pickUp = false,
                )
                it.timeCourier?.let { it1 -> getMinDeliveryTime(timeRes!!, it1, date) }
                return it.timeCourier
            }
        }
        return null
    }

    /**
     * Like getDeliveryTime, but for the selected restaurant's pick-up schedule and pickup time;
     * null when there is no restaurant or no pickup time.
     */
    fun getCookTime(date: Date): String? {
        val rest = restaurant.value
        return if (rest?.timePickup == null || rest == null) {
            null
        } else {
            val timeRes =
                TimeHelper().getWorkRestaurant(
                    rest = rest,
                    date = date,
                    pickUp = true,
                )

            getMinDeliveryTime(
                dailyTimeOrderRestaurant = timeRes!!,
                timeDelivery = rest.timePickup!!,
                date = date
            )
            rest.timePickup
        }
    }

    /**
     * Parses timeDelivery as minutes and posts the first date from TimeHelper. Any exception, such
     * as a non-numeric time or an empty slot list, leaves date unchanged.
     */
    private fun getMinDeliveryTime(
        dailyTimeOrderRestaurant: String,
        timeDelivery: String,
        date: Date,
    ) {
        viewModelScope.launch {
            try {
                val dateDelivery =
                    TimeHelper().getListDateFromAll(
                        dailyTimeOrderRestaurant,
                        timeDelivery.toInt(),
                        date,
                    )
                _date.postValue(dateDelivery[0])
            } catch (_: Exception) {

            }
        }
    }

    fun setDate(selectedDate: Date) {
        _date.value = selectedDate
    }

    /**
     * Date whose weekday selects the schedule in getResuarantWork; reset by clear.
     */
    var dateNew: Date = Date()

    /**
     * Returns the schedule text for dateNew: the selected restaurant's pick-up schedule, or the
     * delivery schedule of the first restaurant matching orgId. It is empty when nothing applies;
     * for pick-up, a null schedule makes the final !! throw.
     */
    fun getResuarantWork(): String {
        var timeRes: String? = ""
        if (deliverType.value == DeliveryType.PICK_UP) {
            if (restaurant.value != null) {
                timeRes = TimeHelper().getWorkRestaurant(
                    restaurant.value!!, dateNew, pickUp = true
                )
            }
        } else {
            for (rest in listResaurants) {
                if (rest.organizationId == orgId) {
                    TimeHelper().getWorkRestaurant(
                        date = dateNew, pickUp = false, rest = rest
                    )?.let { schedule -> timeRes = schedule }
                    break
                }
            }
        }
        return timeRes!!
    }

    /**
     * Resets the order state for a new order, but promoCode, card, listResaurants, the bonus sums
     * and the alcohol lists keep their values; orgId becomes empty rather than null.
     */
    fun clear() {
        timeDeliveryOrCook = null
        restOF = null
        _bonuses.value = 0
        _pickupDiscountPrecent.value = 0
        _totalSum.value = 0
        _packageCostResponse.value = PackageCostResponse(0)
        _deliveryPrice.value = 0
        deliveryString = ""
        orgId = ""
        _deliverType.value = DeliveryType.PICK_UP
        payMethod =
            PaymentMethodEntity(1, "\u0413\u043e\u0442\u0456\u0432\u043a\u0430", 1, true)
        _address.value = null
        _restaurant.value = null
        cart = null
        _date.value = Date()
        dateNew = Date()
    }

    /**
     * Amount still missing to reach the city's minimum order, using 300 when the city or its
     * minimum is null, and 0 once the minimum is reached. Example: minimum 300 and cart 220 gives
     * 80. Requires a non-null cart.
     */
    fun checkDeliveryMinSum(city: CityEntity?): Int {
        val deliveryMinSum = city?.minDeliveryOrder ?: 300
        var toZero = 0
        if (cart?.total!! < deliveryMinSum) {
            toZero = deliveryMinSum - cart?.total!!
        }
        return toZero
    }

    /**
     * Splits cart products by isAlcohol == 1; it must run before the alcohol price helpers, which
     * read alcoholProducts.
     */
    fun getAlcoholProducts_2() {
        alcoholProducts.clear()
        notAlcoholProducts.clear()
        cart?.productList?.forEach { product ->
            if (product.isAlcohol == 1) {
                alcoholProducts.add(product)
            } else {
                notAlcoholProducts.add(product)
            }

        }
    }

    /**
     * Total after bonuses minus the alcohol items; requires totalSum to be set.
     */
    fun getNonAlcoholPriceWithDeliveryAndPackage(): Int =
        totalSum.value!! - getAlcoholPrice()

    fun getNonAlcoholPriceProducts(): Int =
        cart?.let { it.total - getAlcoholPrice() } ?: 0

    /**
     * Sums price times quantity over alcoholProducts only, so it is 0 until getAlcoholProducts_2
     * has run.
     */
    fun getAlcoholPrice(): Int {
        var nonAlcoholPrice = 0
        alcoholProducts.forEach { product ->
            nonAlcoholPrice += (product.price * product.quantity)
        }
        return nonAlcoholPrice
    }


    /**
     * Sums what bonuses may not pay for. A product with canUseBonus 0 adds price times quantity.
     * Each selected gift or addition with canUseBonus 0 adds its price times the product quantity,
     * and also adds the product itself if it was not counted yet. Example: an allowed product 100
     * x2 with one blocked addition of 15 gives 30 + 200 = 230.
     */
    fun getListProductsDisableBonuses() {
        var sum = 0
        cart?.productList?.forEach {
            var canUse = false
            if (it.canUseBonus == 0) {
                sum += it.price * it.quantity
                canUse = true
            }
            it.gifts?.forEach { option ->
                if (option.canUseBonus == 0) {
                    if (option.quantity > 0) {
                        sum += option.price * it.quantity
                        if (!canUse) {
                            sum += it.price * it.quantity
                            canUse = true
                        }
                    }

                }
            }
            it.additions?.forEach { addition ->
                if (addition.canUseBonus == 0) {
                    if (addition.quantity>0) {
                        sum += addition.price * it.quantity
                        if (!canUse) {
                            sum += it.price * it.quantity
                            canUse = true
                        }
                    }

                }
            }

        }
        sumNotUSeBonuses = sum
    }

    fun setPickUpDiscount(pickupDiscount: Int) {
        _pickupDiscountPrecent.value = pickupDiscount
    }

    /**
     * Percent of the non-alcohol product price, truncated: 10% of 255 gives 25.
     */
    fun getPickupDiscountValue(): Int =
        (pickupDiscountPercent.value!!.toDouble() / 100 * getNonAlcoholPriceProducts()).toInt()

    /**
     * Call sumTotalPrice afterwards for totalSum to reflect the new value.
     */
    fun setBonusesValue(value: Int) {
        _bonuses.value = value
    }

}
