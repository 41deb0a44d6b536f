/*
 * Base for order-list screens that can repeat a past order. On attach it requires the host
 * activity to be an OrdersNavigationActivity, and on resume it asks the shared MainViewModel for
 * the product catalog if none is loaded. Repeating goes from showDialogRepeat, through the
 * dialog's onYes, to repeatOrder. repeatOrder matches the order's lines against the loaded
 * catalog, writes the resulting CartEntity to preferences and opens CartFragment. The pending
 * order survives recreation as JSON in the saved state.
 */
package com.ralrimex.mafia.ui.orders

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.CartEntity
import com.ralrimex.mafia.data.models.DeliveryType
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.models.ProductEntity
import com.ralrimex.mafia.ui.core.BaseFragment
import com.ralrimex.mafia.ui.dialog.ActionDialogFragment
import com.ralrimex.mafia.ui.main.MainViewModel
import com.ralrimex.mafia.ui.main.fragment.CartFragment
import com.ralrimex.mafia.utils.PreferenceHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
abstract class BaseOrderFragment : Hilt_BaseOrderFragment(), ActionDialogFragment.ActionDialogClickListener {

    /** The order that the repeat dialog asks about; kept in the saved state for a rebuilt dialog. */
    private var orderToRepeat: OrderEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key gives a null string, so Gson yields null and no order is pending.
        orderToRepeat = Gson().fromJson(savedInstanceState?.getString(KEY_ORDER_TO_REPEAT), OrderEntity::class.java)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null order is written as the JSON text "null", which reads back as null in onCreate.
        outState.putString(KEY_ORDER_TO_REPEAT, Gson().toJson(orderToRepeat))
    }

    override fun subscribeObservables() {}
    private val mainVM: MainViewModel by activityViewModels()
    lateinit var ordersNavigation   :OrdersNavigationActivity
    val orderVm: OrdersViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()
        // Loads only when nothing has been requested yet; a value holding no data still counts as
        // loaded here.
        if (mainVM.listProduct.value == null) {
            mainVM.getProductList(selectedCityId)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checked here so that subclasses can use ordersNavigation from onAttach onward without a
        // cast.
        if (activity is OrdersNavigationActivity) {
            ordersNavigation = activity as OrdersNavigationActivity
        } else {
            throw IllegalArgumentException("Activity must implement OrdersNavigationActivity")
        }
    }

    /**
     * Sums the quantities of the products, for example 2 and 3 give 5; a null quantity throws.
     */
    private fun getQuantityCart(listProducts: List<ProductEntity>): Int {
        var count = 0
        for (product in listProducts) {
            count += product.quantity!!
        }
        return count
    }

    fun showDialogRepeat(order: OrderEntity) {
        // Stored before showing so that onYes, even after recreation, knows which order was
        // confirmed.
        orderToRepeat = order
        // Shown as a child, so a dialog restored without its listener finds this fragment.
        val dialog = ActionDialogFragment.newInstance(R.string.repeat_order_, this)
        dialog.show(childFragmentManager, "ActionDialogFragment")
    }

    override fun onYes() {
        orderToRepeat?.let { repeatOrder(it) }
    }

    protected fun repeatOrder(order: OrderEntity) {
        lifecycleScope.launch {

            val listProductForAdd = ArrayList<ProductEntity>()
            // With no catalog data yet, a load is started and the alert's button calls repeatOrder
            // again with the same order.
            if (mainVM.listProduct.value?.data == null) {
                mainVM.getProductList(selectedCityId)
                showAlertMessageDialog(bottomTitle = getString(R.string.repeat), onButtonClickAction = { repeatOrder(order) })
                return@launch
            } else {
                // Only orders from the currently selected city can be repeated.
                if (selectedCityId != order.restaurant.idCity) {
                    showAlertMessageDialog(bottomTitle = "ok",msg = getString(R.string.error_repeat_order_from_other_city))
                    return@launch
                } else {
                    // Each catalog product whose id matches an order line is added with that
                    // line's count. If two lines share a product id, that product is added twice
                    // and keeps the last count.
                    for (product in mainVM.listProduct.value!!.data!!) {
                        for (productOrder in order.products) {
                            if (product.id == productOrder.idProduct) {
                                product.quantity = productOrder.count
                                listProductForAdd.add(product)
                            }
                        }
                    }
                }
            }

            val count = getQuantityCart(listProductForAdd)
            val cost = orderVm.getTotalPriceCart(listProductForAdd)

            // The subtotal is left at zero and only the total is computed from the matched
            // products.
            val cart = CartEntity(
                quantity = count,
                productList = listProductForAdd,
                subtotal = 0.0,
                total = cost,
                deliveryOptions = null,
                cityId = order.cityId,
                cityName = null, packingCost = null, orderId = null, summary = null, allowedBonuses = null
            )
            with(PreferenceHelper) {
                // CartFragment is expected to read the cart from this preference key, so it must
                // be saved before the transaction.
                defaultPrefs(requireContext()).set("KEY_PREF_CART", cart)
            }
            parentFragmentManager.beginTransaction()
                .add(R.id.contentFrameLayout, CartFragment())
                .addToBackStack(null)
                .commit()
            Timber.d("go to CartFragment cart =" + cart.productList)
        }
    }

    /**
     * Returns the first product with the given id, or null if none matches.
     */
    fun getProductFromLitById(id: Int, list: List<ProductEntity>): ProductEntity? {
        for (product in list) {
            if (product!!.id == id) {
                return product
            }
        }
        return null
    }

    protected fun setAddress(order: OrderEntity, tvAddr: TextView) {
        var stringBuilder = ""
        // For pick-up the restaurant title is shown, falling back to the pick-up type string
        // itself.
        if(order.delivery == DeliveryType.PICK_UP.type){
            stringBuilder = order.restaurant.title ?: DeliveryType.PICK_UP.type
        }else {
            // Each part is appended only when present. A street "Main" with house "5" and no flat
            // gives "Main", the short house label, then "5", joined by spaces.
            if (null != order.street) {
                stringBuilder += order.street
            }
            if (null != order.house) {
                stringBuilder += " " + getString(R.string.house_short)
                stringBuilder += " " + order.house
            }
            if (null != order.flat) {
                stringBuilder += " " + getString(R.string.flat_short)
                stringBuilder += " " + order.flat
            }
        }
        tvAddr.text = stringBuilder
    }

    private companion object {
        const val KEY_ORDER_TO_REPEAT = "order_to_repeat"
    }
}
