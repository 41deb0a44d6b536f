/*
 * Implements ICitiesRepository as a thin pass-through: each method calls the same-named method on
 * the injected ICitiesRemoteDataSource with the same arguments and returns its Resource unchanged.
 * No state is held between calls and nothing is cached, so repeated calls for the same city go to
 * the data source again. The results cover the city list, per-city catalog data, payment config,
 * address lookup and delivery checks.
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
import com.ralrimex.mafia.data.remote.datasource.ICitiesRemoteDataSource
import com.ralrimex.mafia.data.remote.response.CheckAlive
import com.ralrimex.mafia.data.remote.response.CurCity
import com.ralrimex.mafia.data.remote.response.PackageCostResponse
import com.ralrimex.mafia.data.remote.response.Street
import javax.inject.Inject

/**
 * RepositoryModule binds this class to ICitiesRepository as a singleton, so every injection of the
 * interface shares one instance.
 */
class CitiesRepository @Inject constructor(
    private val remoteSource: ICitiesRemoteDataSource
) : ICitiesRepository {

    override suspend fun loadCities(): Resource<List<CityEntitySmall>> =
        remoteSource.loadCities()

    override suspend fun getDataIPInfo(): Resource<CurCity> =
        remoteSource.getDataIPInfo()

    override suspend fun loadRestaurants(cityId: Int): Resource<List<RestaurantEntity>> =
        remoteSource.loadRestaurants(cityId)

    override suspend fun loadCategories(cityId: Int): Resource<List<CategoryEntity>> =
        remoteSource.loadCategories(cityId)

    override suspend fun loadProducts(cityId: Int): Resource<List<ProductEntity>> =
        remoteSource.loadProducts(cityId)

    override suspend fun loadPresents(productId: Int): Resource<List<PresentEntity>> =
        remoteSource.loadPresents(productId)

    /**
     * isFromMain is not read here; it is only handed on, and the data source decides what it
     * changes.
     */
    override suspend fun loadSales(cityId: Int, isFromMain: Boolean): Resource<List<SaleEntity>> =
        remoteSource.loadSales(cityId, isFromMain)

    override suspend fun loadSliders(cityId: Int): Resource<List<SliderEntity>> =
        remoteSource.loadSliders(cityId)

    override suspend fun loadPaymentConfig(cityId: Int): Resource<PaymentConfigEntity> =
        remoteSource.loadPaymentConfig(cityId)

    /**
     * The input text goes to the data source as typed, with no trimming, length check or debounce,
     * so each call from a caller reaches it.
     */
    override suspend fun loadAddressAutocomplete(cityId: Int, input: String): Resource<List<Street>> =
        remoteSource.loadAddressAutocomplete(cityId, input)

    /**
     * The id is forwarded without validation, and the answer is a plain Boolean, unlike
     * checkDelivery, which returns a CheckAlive object for an address id.
     */
    override suspend fun checkAlive(idRest: Int): Resource<Boolean> =
        remoteSource.checkAlive(idRest)

    override suspend fun checkDelivery(idAddr: Int): Resource<CheckAlive> =
        remoteSource.checkDelivery(idAddr)

    /**
     * productMap has String keys and Int values and is passed on as given; an empty map and either
     * pickUp value are not treated specially here.
     */
    override suspend fun getPackageCost(
        cityId: Int,
        productMap: Map<String, Int>,
        pickUp: Boolean
    ): Resource<PackageCostResponse> =
        remoteSource.getPackageCost(cityId, productMap, pickUp)

    override suspend fun getActiveBtnPickupDiscount(): Resource<CheckActivePickupDiscount> =
        remoteSource.getActiveBtnPickupDiscount()
}
