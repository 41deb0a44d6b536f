/*
 * Declares the city, catalog, address and delivery lookups that CitiesRepository implements and
 * RepositoryModule binds as a singleton. Every method is a suspend function returning a Resource,
 * so callers need a coroutine.
 */
package com.ralrimex.mafia.domain.repository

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

interface ICitiesRepository {
    suspend fun loadCities(): Resource<List<CityEntitySmall>>
    /**
     * Takes no arguments, unlike the catalog lookups, which each need a city id.
     */
    suspend fun getDataIPInfo(): Resource<CurCity>
    suspend fun loadRestaurants(cityId: Int): Resource<List<RestaurantEntity>>
    suspend fun loadCategories(cityId: Int): Resource<List<CategoryEntity>>
    suspend fun loadProducts(cityId: Int): Resource<List<ProductEntity>>
    /**
     * Keyed by productId rather than by city.
     */
    suspend fun loadPresents(productId: Int): Resource<List<PresentEntity>>
    suspend fun loadSales(cityId: Int, isFromMain: Boolean): Resource<List<SaleEntity>>
    suspend fun loadSliders(cityId: Int): Resource<List<SliderEntity>>
    suspend fun loadPaymentConfig(cityId: Int): Resource<PaymentConfigEntity>
    suspend fun loadAddressAutocomplete(cityId: Int, input: String): Resource<List<Street>>
    suspend fun checkAlive(idRest: Int): Resource<Boolean>
    /**
     * checkDelivery takes an address id and returns a CheckAlive object, whereas checkAlive takes
     * a restaurant id and returns only a Boolean.
     */
    suspend fun checkDelivery(idAddr: Int): Resource<CheckAlive>
    /**
     * productMap maps String keys to Int values, and pickUp picks between the pickup and
     * non-pickup cases for the cost.
     */
    suspend fun getPackageCost(
        cityId: Int,
        productMap: Map<String, Int>,
        pickUp: Boolean
    ): Resource<PackageCostResponse>
    suspend fun getActiveBtnPickupDiscount(): Resource<CheckActivePickupDiscount>
}
