/*
 * Holds order screen state as three LiveData streams of Resource, for the order list, a review
 * submission and one order's details. Each public action first marks its stream as loading, then
 * calls the interactor in a coroutine and publishes whatever Resource it returns.
 */
package com.ralrimex.mafia.ui.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.OrderDetailsEntity
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.remote.response.OrderReview
import com.ralrimex.mafia.domain.iteractor.IOrdersInteractor
import com.ralrimex.mafia.ui.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class OrdersViewModel @Inject constructor(
    private val interactor: IOrdersInteractor
) : BaseViewModel() {

    /**
     * Exposed read-only; only load writes to it, through its mutable view.
     */
    val orderList: LiveData<Resource<List<OrderEntity>>> = mutableLiveData()
    private val _orderReview = MutableLiveData<Resource<OrderReview>>()
    val orderReview: LiveData<Resource<OrderReview>> = _orderReview
    private val _orderDetails = MutableLiveData<Resource<OrderDetailsEntity>>()
    val orderDetails: LiveData<Resource<OrderDetailsEntity>> = _orderDetails

    fun loadOrders() {
        load(orderList.mutable, interactor::loadOrders)
    }

    /**
     * Sets the loading state, then posts the result of [source] to [target].
     */
    private fun <T> load(
        target: MutableLiveData<Resource<T>>,
        source: suspend () -> Resource<T>
    ) {
        // Set synchronously with value, so observers see loading before any result is posted.
        target.value = Resource.loading()
        launch { target.postValue(source()) }
    }

    fun sendReview(idOrder: Int, rate: Int, comment: String) {
        _orderReview.value = Resource.loading()
        viewModelScope.launch {
            // Assigned with value rather than postValue, which relies on viewModelScope running on
            // the main dispatcher.
            _orderReview.value = interactor.sendReview(idOrder, rate, comment)
        }
    }

    fun loadOrder(orderId: Int) {
        _orderDetails.value = Resource.loading()
        viewModelScope.launch {
            // The interactor's Resource is posted as is, so a failure arrives the same way as a
            // success.
            _orderDetails.postValue(interactor.loadOrder(orderId))
        }
    }
}
