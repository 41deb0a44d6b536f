/*
 * Base for view models that gives subclasses a coroutine scope on the main dispatcher, which is
 * cancelled when an observed lifecycle is destroyed or the view model is cleared. It also offers
 * LiveData helpers that expose read-only types and cast them back inside subclasses, cart price
 * totals, and a check for orders still in progress.
 */
package com.ralrimex.mafia.ui.core.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.models.ProductEntity
import com.ralrimex.mafia.data.models.enums.DeliveryStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel : ViewModel(), LifecycleObserver, CoroutineScope {

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * These casts succeed only on LiveData made by mutableLiveData or mediatorLiveData; any other
     * instance throws ClassCastException.
     */
    protected val <T> LiveData<T>.mutable get() = this as MutableLiveData<T>
    protected val <T> LiveData<T>.mediator get() = this as MediatorLiveData<T>

    /**
     * A null initial value leaves the LiveData unset, so observers receive nothing until the first
     * assignment.
     */
    protected fun <T> mutableLiveData(initialValue: T? = null): LiveData<T> = MutableLiveData<T>().apply {
        initialValue?.let { value = initialValue }
    }

    protected fun <T> mediatorLiveData(initialValue: T? = null, setup: MediatorLiveData<T>.() -> Unit = {}): LiveData<T> {
        return MediatorLiveData<T>().apply {
            initialValue?.let { value = initialValue }
            setup(this)
        }
    }


    /**
     * Cancels the same job as onCleared; after either call, coroutines launched in this scope are
     * cancelled at once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        job.cancel()
    }

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }


    suspend fun getTotalPriceCart(list: List<ProductEntity>): Int {
        var totalPrice = 0
        list.forEach {
            totalPrice += getFullPriceProduct(it)
        }
        return totalPrice
    }

    /**
     * For example, price 100, one addition costing 30 with quantity 1, one gift with quantity 2,
     * and product quantity 3 gives (100 + 30 + 1) × 3 = 393. A quantity of 0 or 1 returns 131.
     */
    protected suspend fun getFullPriceProduct(product: ProductEntity): Int {
        var fullPrise = product.price
        product.additions?.forEach {
            if (it.quantity > 0)
                fullPrise += it.price
        }
        product.gifts?.forEach {
            if (it.quantity > 0)
                fullPrise += 1
        }
        return if (product.quantity > 1) product.quantity * fullPrise else fullPrise
    }

    /**
     * Returns true on the first order whose status is neither FINISHED nor CANCELED; an empty list
     * gives false.
     */
    fun getActiveOrders(data: List<OrderEntity>): Boolean {
        data.forEach {
            if (it.deliveryStatus != DeliveryStatus.FINISHED.code && it.deliveryStatus != DeliveryStatus.CANCELED.code) {
                return true
            }
        }
        return false
    }

}
