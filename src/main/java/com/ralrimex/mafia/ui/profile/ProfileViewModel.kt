/*
 * Exposes profile, orders, sign-out and feedback results as read-only LiveData, each backed by a
 * private MutableLiveData that only this class writes. Every public action goes through load. load
 * first marks its target as loading, then starts a coroutine with launch that calls the interactor
 * and posts the Resource it returns.
 */
package com.ralrimex.mafia.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.ContactsSendEntity
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.domain.iteractor.IProfileInteractor
import com.ralrimex.mafia.ui.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProfileViewModel @Inject constructor(
    private val interactor: IProfileInteractor,
) : BaseViewModel() {

    private val _userData = MutableLiveData<Resource<UserEntity>>()
    val userData: LiveData<Resource<UserEntity>> = _userData
    private val _ordersData = MutableLiveData<Resource<List<OrderEntity>>>()
    val ordersData: LiveData<Resource<List<OrderEntity>>> = _ordersData
    private val _signOutData = MutableLiveData<Resource<String>>()
    val signOutData: LiveData<Resource<String>> = _signOutData
    private val _feedbackData = MutableLiveData<Resource<Any>>()
    val feedbackData: LiveData<Resource<Any>> = _feedbackData

    /**
     * Passes a bound reference, so interactor.loadUser runs only inside the coroutine that load
     * starts.
     */
    fun loadUser() = load(_userData, interactor::loadUser)

    fun getOrders() = load(_ordersData, interactor::loadOrders)

    /**
     * The profile interactor has no cart, so the city id is not used here.
     */
    fun signOut(cityId: Int) = load(_signOutData, interactor::signOut)

    /**
     * A lambda is needed here because the call carries the entity argument, unlike the bound
     * references above.
     */
    fun sendFeedback(entity: ContactsSendEntity) = load(_feedbackData) { interactor.sendFeedBack(entity) }

    private fun <T> load(target: MutableLiveData<Resource<T>>, source: suspend () -> Resource<T>) {
        // Set synchronously, so observers see loading before the call starts. LiveData requires
        // this setter to run on the main thread.
        target.value = Resource.loading()
        // postValue may be called from any thread, so the result arrives whatever dispatcher the
        // coroutine runs on. Calling an action again while one is pending starts a second
        // coroutine, and the later post wins.
        launch { target.postValue(source()) }
    }
}
