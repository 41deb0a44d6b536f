/*
 * Declares the city and restaurant calls that CitySelectInteractor implements: listing cities,
 * getting the current city from IP data, loading a city's restaurants, checking a restaurant or
 * address by id, and getting package cost.
 */
package com.ralrimex.mafia.domain.iteractor

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.data.models.RestaurantEntity
import com.ralrimex.mafia.data.remote.response.CheckAlive
import com.ralrimex.mafia.data.remote.response.CurCity
import com.ralrimex.mafia.data.remote.response.PackageCostResponse

interface ICitySelectInteractor {
    suspend fun loadCities(): Resource<List<CityEntitySmall>>
    suspend fun getDataIPInfo(): Resource<CurCity>
    /**
     * The out-projected list type lets implementations return a Resource of a narrower element
     * list.
     */
    suspend fun loadRestaurants(cityId: Int): Resource<out List<RestaurantEntity>>
    suspend fun checkAlive(idRest: Int): Resource<Boolean>
    suspend fun checkDelivery(idAddr: Int): Resource<CheckAlive>
    /**
     * productMap is declared mutable, so an implementation may change the caller's map.
     */
    suspend fun getPackageCost(
        cityId: Int,
        productMap: MutableMap<String, Int>,
        pickUp: Boolean
    ): Resource<PackageCostResponse>
}
