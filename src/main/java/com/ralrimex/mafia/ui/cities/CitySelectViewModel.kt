/*
 * Drives a city-selection screen: each public method marks its LiveData as loading, then launches
 * a coroutine that asks the injected interactor for the result and posts the returned Resource.
 * Observers see only the read-only LiveData views, so each request's loading state and outcome
 * arrive on the same stream. cityChoose is mutable state for the screen to set and read; no method
 * here touches it.
 */
package com.ralrimex.mafia.ui.cities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.data.models.RestaurantEntity
import com.ralrimex.mafia.data.remote.response.CheckAlive
import com.ralrimex.mafia.data.remote.response.CurCity
import com.ralrimex.mafia.data.remote.response.PackageCostResponse
import com.ralrimex.mafia.domain.iteractor.ICitySelectInteractor
import com.ralrimex.mafia.ui.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class CitySelectViewModel @Inject constructor(
    private val interactor: ICitySelectInteractor
) : BaseViewModel() {

    private val _citiesData = MutableLiveData<Resource<List<CityEntitySmall>>>()
    private val _ipInfoData = MutableLiveData<Resource<CurCity>>()
    private val _restaurants = MutableLiveData<Resource<List<RestaurantEntity>?>>()
    private val _checkAlive = MutableLiveData<Resource<Boolean>>()
    private val _checkDelivery = MutableLiveData<Resource<CheckAlive>>()
    private val _packageCostResponse = MutableLiveData<Resource<PackageCostResponse>>()
    var cityChoose: CityEntitySmall? = null

    val ipInfoData: LiveData<Resource<CurCity>>
        get() {
            return _ipInfoData
        }

    val citiesData: LiveData<Resource<List<CityEntitySmall>>>
        get() = _citiesData

    val restaurants: LiveData<Resource<List<RestaurantEntity>?>>
        get() = _restaurants

    val checkAlive: LiveData<Resource<Boolean>>
        get() = _checkAlive

    val checkDelivery: LiveData<Resource<CheckAlive>>
        get() = _checkDelivery

    val packageCostResponse: LiveData<Resource<PackageCostResponse>>
        get() = _packageCostResponse

    // BaseViewModel is itself the CoroutineScope these loads run in
    fun loadCities() {
        // postValue hands the value to the main thread later and keeps only the latest pending
        // one, so a fast interactor result posted before dispatch can replace this loading state
        // unseen.
        _citiesData.postValue(Resource.loading())
        launch {
            _citiesData.postValue(interactor.loadCities())
        }
    }

    fun loadIpInfoData() {
        _ipInfoData.postValue(Resource.loading())
        launch {
            _ipInfoData.postValue(interactor.getDataIPInfo())
        }
    }

    /**
     * Each call launches a new coroutine without cancelling earlier ones, so overlapping calls for
     * different cities post in completion order and the last to finish wins.
     */
    fun loadRestaurants(cityId: Int) {
        _restaurants.postValue(Resource.loading())
        launch {
            _restaurants.postValue(interactor.loadRestaurants(cityId))
        }
    }

    fun checkRestaurant(idRest: Int) {
        _checkAlive.postValue(Resource.loading())
        launch {
            _checkAlive.postValue(interactor.checkAlive(idRest))
        }
    }

    fun checkDelivery(idAddr: Int) {
        // Setting value directly shows loading to observers at once, but it requires the caller to
        // be on the main thread.
        _checkDelivery.value = Resource.loading()
        launch {
            _checkDelivery.postValue(interactor.checkDelivery(idAddr))
        }
    }

    fun getPackagePrice(cityId: Int, productMap: Map<String, Int>, pickUp: Boolean) {
        _packageCostResponse.value = Resource.loading()
        // Unlike the other loads, this runs in viewModelScope, which is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            val packageCost = interactor.getPackageCost(cityId, productMap.toMutableMap(), pickUp)
            _packageCostResponse.postValue(packageCost)
        }
    }
}
