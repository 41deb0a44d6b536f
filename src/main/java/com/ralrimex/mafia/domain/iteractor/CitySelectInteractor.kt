/*
 * Adapts CitiesRepository to ICitySelectInteractor. Each of its six suspend methods passes the
 * matching repository call, with its arguments unchanged, as a lambda to checkConnectionAndPerform
 * from BaseInteractor, and returns whatever Resource that helper yields. The only state is the
 * injected cityRepo; connectionUtil is handed to the base class and not stored here.
 */
package com.ralrimex.mafia.domain.iteractor

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.data.models.RestaurantEntity
import com.ralrimex.mafia.data.remote.response.CheckAlive
import com.ralrimex.mafia.data.remote.response.CurCity
import com.ralrimex.mafia.data.remote.response.PackageCostResponse
import com.ralrimex.mafia.domain.repository.CitiesRepository
import com.ralrimex.mafia.utils.connection.ConnectionUtil
import javax.inject.Inject

class CitySelectInteractor @Inject constructor(
    private val cityRepo: CitiesRepository,
    connectionUtil: ConnectionUtil
) : BaseInteractor(connectionUtil), ICitySelectInteractor {

    override suspend fun loadCities(): Resource<List<CityEntitySmall>> {
        // The repository call is wrapped in a lambda, so it runs only if and when
        // checkConnectionAndPerform invokes it; every method below follows this same shape.
        return checkConnectionAndPerform { cityRepo.loadCities() }
    }

    override suspend fun getDataIPInfo(): Resource<CurCity> {
        return checkConnectionAndPerform { cityRepo.getDataIPInfo() }
    }

    /**
     * The out projection matches the interface, so a Resource holding a list of a narrower element
     * type can also be returned here.
     */
    override suspend fun loadRestaurants(cityId: Int): Resource<out List<RestaurantEntity>> {
        return checkConnectionAndPerform { cityRepo.loadRestaurants(cityId) }
    }

    override suspend fun checkAlive(idRest: Int): Resource<Boolean> {
        return checkConnectionAndPerform { cityRepo.checkAlive(idRest) }
    }

    override suspend fun checkDelivery(idAddr: Int): Resource<CheckAlive> {
        return checkConnectionAndPerform { cityRepo.checkDelivery(idAddr) }
    }

    override suspend fun getPackageCost(
        cityId: Int,
        productMap: MutableMap<String, Int>,
        pickUp: Boolean
    ): Resource<PackageCostResponse> {
        // productMap is passed on as the same mutable map and is not copied here, so any changes
        // the repository makes to it are visible to the caller.
        return checkConnectionAndPerform { cityRepo.getPackageCost(cityId, productMap, pickUp) }
    }
}
