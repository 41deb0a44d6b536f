/*
 * Holds a chosen product and exposes its total price as LiveData. Callers set product, then call
 * getTotal, which posts the result from a coroutine in viewModelScope.
 */
package com.ralrimex.mafia.ui.dialog.present

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrimex.mafia.data.models.ProductEntity
import com.ralrimex.mafia.domain.iteractor.IPresentSelectInteractor
import com.ralrimex.mafia.ui.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProductDetailsVM @Inject constructor(
    private val interactor: IPresentSelectInteractor
) : BaseViewModel() {

    var product: ProductEntity? =  null

    /**
     * Starts at 0, so observers see 0 until getTotal posts a value.
     */
    private val _totalPrice = MutableLiveData(0)
    val totalPrice: LiveData<Int> get() = _totalPrice

    fun getTotal(){
        viewModelScope.launch {
            // When product is null, null is posted and replaces the initial 0.
            _totalPrice.postValue(product?.let {
                getFullPriceProduct(it)
            })
        }
    }

}
