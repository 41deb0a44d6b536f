/*
 * Holds the address wizard's state and runs address calls through the interactor, exposing each
 * result as a Resource in read-only LiveData. Each action first publishes a loading Resource, then
 * launches a coroutine and posts the interactor's result when it arrives. Wizard fragments write
 * city, street, house and flat step by step, and saveAddress reads all of them. saveAddress
 * resolves the street id from the latest autocomplete results, so those results must already hold
 * the chosen street name, or id 0 is sent.
 */
package com.ralrimex.mafia.ui.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.AddressEntity
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.data.remote.response.Street
import com.ralrimex.mafia.data.remote.response.UpdateAddressRequest
import com.ralrimex.mafia.domain.iteractor.IAddressInteractor
import com.ralrimex.mafia.ui.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class AddressViewModel @Inject constructor(
    private val interactor: IAddressInteractor,
) : BaseViewModel(){

    /**
     * The wizard steps write buttonTitle and isKeyboardVisible in their updateUI.
     */
    val isActionButtonEnabled = MutableLiveData<Boolean>()
    val buttonTitle = MutableLiveData<String>()
    val isKeyboardVisible = MutableLiveData<Boolean>()

    /**
     * Set by the city step; while it is null, the loads fall back to city id 1.
     */
    var city : CityEntitySmall? = null
    private var addressJob: Job? = null


    /**
     * Filled in by the wizard steps; house and flat are parsed from text into Int.
     */
    var street: String? = null
    var house: Int? = null
    var flat: Int? = null
    var address: AddressEntity? =null


    private val _userData = MutableLiveData<Resource<UserEntity>>()
    private val _addressData = MutableLiveData<Resource<List<Street>>>()
    private val _addressDataUpdate = MutableLiveData<Resource<UpdateAddressRequest>>()
    private val _addressDataDelete = MutableLiveData<Resource<Boolean>>()

    val addressData: LiveData<Resource<List<Street>>>
        get() = _addressData

    val addressDataUpdate: LiveData<Resource<UpdateAddressRequest>>
        get() = _addressDataUpdate
    val addressDataDelete: LiveData<Resource<Boolean>>
        get() = _addressDataDelete

    val userData: LiveData<Resource<UserEntity>>
        get() = _userData


    fun addAddress(cityId: Int, streetID: Int, house:String, entrance: String, floor:String, flat:String) {
        // Uses value rather than postValue, so this must be called on the main thread; loading is
        // then set before the coroutine starts.
        _addressDataUpdate.value = Resource.loading()
        this.launch {
            val result = interactor.addAddress(cityId, streetID, house, entrance, floor, flat)
            _addressDataUpdate.postValue(result)
        }
    }

    // Cancels any running lookup so only the latest input's results are posted
    fun loadAddressAutocomplete(input: String, cityId: Int = this.city?.id?:1) {
        addressJob?.cancel()
        _addressData.postValue(Resource.loading())
        addressJob = this.launch {
            // Logs the view model's city, which may differ from cityId when a caller passes one
            // explicitly.
            Timber.d("city id ${this@AddressViewModel.city?.id}")
            val result = interactor.loadAddressAutocomplete(cityId, input)
            _addressData.postValue(result)
        }
    }

    /**
     * Saves the wizard's street, house and flat in the city, then reloads the user into userData;
     * address becomes the saved one.
     */
    fun saveAddress() {
        _userData.value = Resource.loading()
        this.launch {
            // Matches street by exact name in the last autocomplete list; a missing match or an
            // unloaded list gives 0.
            val streetId = addressData.value?.data?.firstOrNull { it.name == street }?.id ?: 0
            // Entrance and floor are always sent empty from the wizard.
            val saved = interactor.addAddress(city?.id ?: 1, streetId, house.toString(), "", "", flat.toString())
            // On failure, posts the save error and skips the user reload, so address keeps its old
            // value.
            if (saved.status != Resource.Status.SUCCESS) return@launch _userData.postValue(Resource.error(saved.e))
            val user = interactor.loadUser()
            // Stays null when the reloaded user has no address with the saved id.
            address = user.data?.addresses?.firstOrNull { it.id == saved.data?.data?.id }
            _userData.postValue(user)
        }
    }

    fun deleteAddr(id:Int) {
        // Loading is posted rather than set, so this may be called from any thread.
        _addressDataDelete.postValue(Resource.loading())
        this.launch {
            val result = interactor.deleteAddr(id)
            _addressDataDelete.postValue(result)
        }
    }

}
