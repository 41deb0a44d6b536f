/*
 * Runs payment requests through two interactors and exposes each outcome as a Resource in
 * LiveData. Each request method first sets its LiveData to loading with setValue, which must
 * happen on the main thread. It then launches a coroutine, awaits the interactor call and posts
 * the returned Resource. loadData caches the fetched payment config in a private field that
 * getPaymentConfig reads back.
 */
package com.ralrimex.mafia.ui.main.fragment.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.PaymentConfigEntity
import com.ralrimex.mafia.data.models.PaymentInfoEntity
import com.ralrimex.mafia.data.models.WayForPayResponse
import com.ralrimex.mafia.data.remote.request.PaymentRequestData
import com.ralrimex.mafia.data.remote.response.CheckInvoiceDataResponse
import com.ralrimex.mafia.data.remote.response.PayOrderResponse
import com.ralrimex.mafia.domain.iteractor.IAddCardInteractor
import com.ralrimex.mafia.domain.iteractor.IPayInteractor
import com.ralrimex.mafia.ui.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayViewModel @Inject constructor(
        val interactor: IPayInteractor,
        private val interactorPay: IAddCardInteractor
) : BaseViewModel() {

    private val _loadDataState = MutableLiveData<Resource<Boolean>>()
    private val _payInfoData = MutableLiveData<Resource<PaymentInfoEntity>>()
    private val _makePayWayForPay = MutableLiveData<Resource<WayForPayResponse>>()
    private val _loadPay = MutableLiveData<Resource<PayOrderResponse>>()

    /**
     * Returns null until loadData has received a config with data.
     */
    fun getPaymentConfig() = paymentConfig
    val makePayWayForPay: LiveData<Resource<WayForPayResponse>>
        get() = _makePayWayForPay
    val payInfoData: LiveData<Resource<PaymentInfoEntity>>
        get() = _payInfoData
    val loadPay: LiveData<Resource<PayOrderResponse>>
        get() = _loadPay
    val loadDataState: LiveData<Resource<Boolean>>
        get() = _loadDataState


    private var paymentConfig: PaymentConfigEntity? = null

    fun loadData(cityId: Int) {
        _loadDataState.value = Resource.loading()
        // The config call runs on Dispatchers.Default.
        launch {
            val resource = withContext(Dispatchers.Default) {
                interactorPay.loadPaymentConfig(cityId)
            }

            // An error posts the error. Any other status with data caches the config and posts
            // success(true). Without data it posts success(false) and keeps any earlier cached
            // config, since the field is not cleared.
            when (resource.status) {
                Resource.Status.ERROR -> _loadDataState.postValue(Resource.error(resource.e))
                else -> {
                    if (resource.data != null) {
                        paymentConfig = resource.data
                        _loadDataState.postValue(Resource.success(true))
                    } else {
                        _loadDataState.postValue(Resource.success(false))
                    }
                }
            }
        }
    }

    fun loadPayInfo(payTypeId: Int) {
        _payInfoData.value = Resource.loading()
        launch {
            // The interactor's Resource is passed through unchanged, so its own error or success
            // status reaches observers as is.
            val result = interactor.loadPaymentInfo(payTypeId)
            _payInfoData.postValue(result)
        }
    }

    fun makePayWayForPay(requestData: PaymentRequestData) {
        _makePayWayForPay.value = Resource.loading()
        launch {
            val result = interactor.makePayWayForPay(requestData)
            _makePayWayForPay.postValue(result)
        }
    }

    /**
     * Returns the same LiveData as the makePayWayForPay property.
     */
    fun getWayForPayResponse() = makePayWayForPay

    fun loadPay(orderId: String, total: Int) {
        _loadPay.value = Resource.loading()
        // Uses viewModelScope.launch directly, where the methods above use BaseViewModel's launch.
        viewModelScope.launch {
            val result = interactor.loadPay(orderId, total)
            _loadPay.postValue(result)
        }
    }

    fun checkPayment(invoiceID: String): LiveData<Resource<CheckInvoiceDataResponse>> {
        // Each call makes a new LiveData, so observers of an earlier call never see later results.
        // No loading state is posted, and the value stays unset until the result arrives.
        val liveResult = MutableLiveData<Resource<CheckInvoiceDataResponse>>()
        viewModelScope.launch {
            val result = interactor.checkPay(invoiceID)
            liveResult.postValue(result)
        }
        return liveResult
    }
}
