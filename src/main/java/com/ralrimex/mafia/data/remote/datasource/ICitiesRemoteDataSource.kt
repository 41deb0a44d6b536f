/*
 * Declares the suspend operations for reading catalog and location data, most of them keyed by a
 * city id, plus a few availability and pricing checks. Callers must run them from a coroutine and
 * unwrap each Resource themselves. The interface fixes only parameters and result types, so the
 * implementing class decides which server call backs each method.
 */
package com.ralrimex.mafia.data.remote.datasource

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.CategoryEntity
import com.ralrimex.mafia.data.models.CheckActivePickupDiscount
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.data.models.PaymentConfigEntity
import com.ralrimex.mafia.data.models.PresentEntity
import com.ralrimex.mafia.data.models.ProductEntity
import com.ralrimex.mafia.data.models.RestaurantEntity
import com.ralrimex.mafia.data.models.SaleEntity
import com.ralrimex.mafia.data.models.SliderEntity
import com.ralrimex.mafia.data.remote.response.CheckAlive
import com.ralrimex.mafia.data.remote.response.CurCity
import com.ralrimex.mafia.data.remote.response.PackageCostResponse
import com.ralrimex.mafia.data.remote.response.Street

/**
 * Every call returns a Resource instead of throwing. A successful result may still carry no data.
 */
interface ICitiesRemoteDataSource {
    suspend fun loadCities(): Resource<List<CityEntitySmall>>
    suspend fun loadProducts(cityId: Int): Resource<List<ProductEntity>>
    suspend fun loadCategories(cityId: Int): Resource<List<CategoryEntity>>
    /**
     * Sales are the only city-keyed list that also takes a Boolean, isFromMain, alongside the city
     * id.
     */
    suspend fun loadSales(cityId: Int, isFromMain: Boolean): Resource<List<SaleEntity>>
    suspend fun loadRestaurants(cityId: Int): Resource<List<RestaurantEntity>>
    suspend fun loadPresents(productId: Int): Resource<List<PresentEntity>>
    suspend fun loadSliders(cityId: Int): Resource<List<SliderEntity>>
    suspend fun loadPaymentConfig(cityId: Int): Resource<PaymentConfigEntity>
    suspend fun loadAddressAutocomplete(cityId: Int, input: String): Resource<List<Street>>
    /**
     * Returns one PackageCostResponse for the whole productMap, whose keys are Strings and values
     * Ints, with pickUp passed separately.
     */
    suspend fun getPackageCost(cityId: Int, productMap: Map<String, Int>, pickUp: Boolean): Resource<PackageCostResponse>
    suspend fun checkAlive(idRest: Int): Resource<Boolean>
    suspend fun getDataIPInfo(): Resource<CurCity>
    suspend fun checkDelivery(idAddr: Int): Resource<CheckAlive>
    suspend fun getActiveBtnPickupDiscount(): Resource<CheckActivePickupDiscount>
}
