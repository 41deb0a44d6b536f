/*
 * Shows the shopping cart, which is stored as JSON in the default shared preferences, and leads
 * the user toward creating an order. The cart is read once in initView and again whenever that
 * preference key changes, and each time it is passed to MainViewModel.updateCart. The view model's
 * cartData LiveData then drives handleCartUpdate, which switches between the empty and filled
 * layouts and refreshes the adapter and the total. The pay button runs a chain of checks (login,
 * active cart, city settings, free-delivery band) before OrderCreateFragment opens.
 */
package com.ralrimex.mafia.ui.main.fragment

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.CartEntity
import com.ralrimex.mafia.data.models.ProductEntity
import com.ralrimex.mafia.databinding.CartFragmentBinding
import com.ralrimex.mafia.ui.adapters.CartAdapter
import com.ralrimex.mafia.ui.custom.DefaultItemDecoration
import com.ralrimex.mafia.ui.dialog.InActiveCartDialogFragment
import com.ralrimex.mafia.ui.dialog.LogoutDialogFragment
import com.ralrimex.mafia.ui.dialog.ShowFreeDeliveryDialogFragment
import com.ralrimex.mafia.ui.dialog.UnAuthorizedUserDialog
import com.ralrimex.mafia.ui.login.LoginActivity
import com.ralrimex.mafia.ui.main.MainActivity
import com.ralrimex.mafia.ui.main.MainViewModel
import com.ralrimex.mafia.ui.main.fragment.order.OrderCreateFragment
import com.ralrimex.mafia.utils.PreferenceHelper
import com.ralrimex.mafia.utils.PreferenceHelper.set
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment(), View.OnClickListener, CartAdapter.CartItemClickListener,
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Assigned in getContentViewId, so that must run before any method that touches binding.
     */
    private lateinit var binding: CartFragmentBinding
    /**
     * Shared with the host activity through activityViewModels, so cartData and restaurantData
     * here are the activity's values.
     */
    private val viewModel: MainViewModel by activityViewModels()

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = CartFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun subscribeObservables() {
        // Every cartData emission re-renders the cart, with the fragment itself as the lifecycle
        // owner.
        viewModel.cartData.observe(this) { handleCartUpdate(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        firebaseAnalytics.logEvent("checkout_step1", null)
        val preferences = PreferenceHelper.defaultPrefs(requireContext())
        // The stored cart is JSON; an unreadable value yields no cart
        val cart: CartEntity? = try {
            Gson().fromJson(preferences.getString("KEY_PREF_CART", null), CartEntity::class.java)
        } catch (e: Exception) {
            null
        }
        // The parsed cart, or null, goes to the view model before anything is rendered.
        viewModel.updateCart(cart)
        // Cart changes reach this screen in any activity, not only where MainActivity listens.
        preferences.registerOnSharedPreferenceChangeListener(this)
        initListeners()
        // The adapter must exist before handleCartUpdate, because updateCartRecyclerView casts the
        // current adapter to CartAdapter and that cast throws on null.
        initCartRecyclerView(emptyList())
        // Renders the current value at once instead of waiting for the next observer callback.
        handleCartUpdate(viewModel.cartData.value)
    }

    override fun onDestroyView() {
        // Pairs with the registration in initView, so no preference callbacks arrive after the
        // view is destroyed.
        PreferenceHelper.defaultPrefs(requireContext()).unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the active-cart state for the selected city on every resume; handlePayClicked
        // later reads viewModel.isActiveCart.
        viewModel.getActiveCart(getSelectedCityId())
    }

    override fun onClick(view: View?) {
        // Ids other than these four are ignored, and a null view gives a null id that matches no
        // branch.
        when (view?.id) {
            R.id.cartToolbarClearImageView -> {
                handleClearCartClick()
            }

            R.id.cartToolbarBackImageView -> {
                this@CartFragment.parentFragmentManager.popBackStack()
                onCreate(Bundle())
            }

            R.id.cartFragmentIntoShopCardView -> {
                navigateToMain()
            }

            R.id.cartFragmentTotalPriceTextView -> {
                handlePayClicked()
            }
        }
    }

    override fun onAddClick(product: ProductEntity) {
        viewModel.saveToCart(requireContext(), product, getSelectedCityId())
    }

    override fun onRemoveClick(product: ProductEntity) {
        // Removal first asks for confirmation; on confirm, the product goes to saveToCart with the
        // selected city, which is the same call onAddClick makes.
        LogoutDialogFragment.newInstance(
            getString(R.string.do_you_want_delet_product) + " " + product.title + "?",
            object : LogoutDialogFragment.LogoutDialogClickListener {
                override fun onLogOut() {
                    viewModel.saveToCart(requireContext(), product, getSelectedCityId())
                }

            }).show(parentFragmentManager, null)
    }

    private fun handleCartUpdate(cartData: CartEntity?) {
        // A null cart and an empty product list both show the empty layout and return before the
        // adapter and total are touched, so the hidden adapter keeps its previous rows.
        if (cartData == null || cartData.productList.isEmpty()) {
            setCartEmptyViewState()
            return
        } else {
            setShowCartViewState()
        }
        updateCartRecyclerView(cartData.productList)
        Timber.e("bonuses " + cartData.allowedBonuses)
        // The total text is set only when getTotalPriceCart returns inside lifecycleScope, so it
        // can lag behind the rows just shown.
        lifecycleScope.launch {
            binding.tvPriceTotal.text =
                "${viewModel.getTotalPriceCart(cartData.productList)} ${getString(R.string.all_uah)}"
        }

    }

    private fun initListeners() {
        binding.include3.cartToolbarBackImageView.setOnClickListener(this)
        binding.include3.cartToolbarClearImageView.setOnClickListener(this)
        binding.cartFragmentIntoShopCardView.setOnClickListener(this)
        binding.cartFragmentTotalPriceTextView.setOnClickListener(this)
    }

    private fun initCartRecyclerView(products: List<ProductEntity>) {
        binding.cartFragmentRecyclerView.adapter = CartAdapter(
            requireActivity(),
            products.toMutableList(),
            this
        )

        // A decoration is added on every call, so calling this twice on the same RecyclerView
        // would stack the 16dp spacing.
        binding.cartFragmentRecyclerView.addItemDecoration(
            DefaultItemDecoration(
                resources.getDimensionPixelSize(R.dimen.general_16dp),
                resources.getDimensionPixelSize(R.dimen.general_16dp),
                0,
                0
            )
        )
    }

    private fun updateCartRecyclerView(productList: List<ProductEntity>) {
        (binding.cartFragmentRecyclerView.adapter as CartAdapter).updateData(productList)
    }

    private fun handleClearCartClick() {
        LogoutDialogFragment.newInstance(
            getString(R.string.clear_cart),
            object : LogoutDialogFragment.LogoutDialogClickListener {
                override fun onLogOut() {
                    // Writing null under the cart key fires onSharedPreferenceChanged, where Gson
                    // turns the null string into a null cart, and updateCart(null) leads to the
                    // empty layout.
                    PreferenceHelper.defaultPrefs(requireContext()).set(
                        "KEY_PREF_CART",
                        null
                    )
                }

            }
        )
            .show(parentFragmentManager, "logOut")
    }

    private fun handlePayClicked() {
        // The checks run in order, and the first one that applies ends the coroutine.
        lifecycleScope.launch {
            if (!isUserLogged()) {
                this@CartFragment.showLoginDialog()
                return@launch
            } else if (!viewModel.isActiveCart) {
                InActiveCartDialogFragment.newInstance(
                    object : InActiveCartDialogFragment.InActiveCartDialogClickListener {
                        override fun goToMain() {
                            this@CartFragment.navigateToMain()
                        }

                    }
                ).show(parentFragmentManager, "InActiveCartDialogFragment")
                return@launch
            } else if (viewModel.restaurantData.value?.data.isNullOrEmpty()) {
                navigateToCreateOrder()
                return@launch
            }


            // Only the first restaurant's city settings are used.
            val city = viewModel.restaurantData.value?.data!![0].city

            // A showFreeDeliveryPopup value other than 1 skips the popup entirely.
            if (city.showFreeDeliveryPopup != 1) {
                navigateToCreateOrder()
                return@launch
            }

            val amount: Int = viewModel.getTotalPriceCart(viewModel.cartData.value!!.productList)

            val minPriceWithNovaPoshta = getDeliveryPrice()
            // Adds a 4% commission, so an amount of 1000 becomes 1040.0.
            val minPriceWithCommission = amount + 0.04 * amount

            // The band below the threshold is notEnoughFreeDelivery percent of it; for example, 20
            // with a threshold of 1200 gives 240.
            val freeDeliveryPriceWithDiscount =
                city.notEnoughFreeDelivery * minPriceWithNovaPoshta / 100

            // The popup appears only when the commission-adjusted total falls strictly inside the
            // band: 1040 < 1200 and 1040 > 960, so the dialog gets 1200 - 1040 = 160. A threshold
            // of 0 makes the first comparison false for any non-negative total.
            if (minPriceWithCommission < minPriceWithNovaPoshta && minPriceWithCommission > minPriceWithNovaPoshta - freeDeliveryPriceWithDiscount) {
                // toInt truncates the commission-adjusted total before it is subtracted.
                showFreeDeliveryDialog(minPriceWithNovaPoshta - minPriceWithCommission.toInt())
                return@launch
            }

            navigateToCreateOrder()
        }
    }

    private fun navigateToCreateOrder() {
        // Uses add rather than replace, so the cart fragment stays beneath the order screen and
        // back returns to it.
        parentFragmentManager.beginTransaction()
            .add(R.id.contentFrameLayout, OrderCreateFragment())
            .addToBackStack(null)
            .commit()
    }

    private fun showFreeDeliveryDialog(remaining: Int) {
        ShowFreeDeliveryDialogFragment.newInstance(
            remaining,
            object : ShowFreeDeliveryDialogFragment.ShowFreDeliveryDialogClickListener {
                override fun onContinue() {
                    this@CartFragment.navigateToCreateOrder()
                }

                override fun goToMain() {
                    this@CartFragment.navigateToMain()
                }
            }
        ).show(parentFragmentManager, null)
    }

    internal fun navigateToMain() {
        // Starts MainActivity with a plain intent and no flags.
        startActivity(Intent(requireContext(), MainActivity::class.java))
    }

    fun getDeliveryPrice(): Int {
        // Reads the first restaurant's city and returns 0 when there is no data or the city id is
        // 14.
        val data = viewModel.restaurantData.value?.data
        var price = 0
        if (!data.isNullOrEmpty()) {
            val city = data[0].city
            // City 14 has no free-delivery threshold
            if (city.id != 14) {
                price = city.freeDeliverySubtotal
            }
        }

        return price
    }

    /**
     * Mirrors setCartEmptyViewState, and the clear button is visible only while products are
     * shown.
     */
    private fun setShowCartViewState() = with(binding) {
        cartFragmentEmptyViewContainer.visibility = View.GONE
        include3.cartToolbarClearImageView.visible()
        cartFragmentProductsContainer.visibility = View.VISIBLE
    }

    private fun setCartEmptyViewState() = with(binding) {
        cartFragmentEmptyViewContainer.visibility = View.VISIBLE
        include3.cartToolbarClearImageView.gone()
        cartFragmentProductsContainer.visibility = View.GONE
    }

    private fun showLoginDialog() {
        // The dialog is shown through init(), and only its toAuth callback is handled, by opening
        // LoginActivity.
        UnAuthorizedUserDialog(requireContext(), object : UnAuthorizedUserDialog.UnAuthorizedCallback {
            override fun toAuth() {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            }
        }).init()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only the cart key is handled; the cart is re-read through defaultPrefs instead of the
        // passed sharedPreferences, and parsed the same way as in initView.
        if (key == "KEY_PREF_CART") {
            val preferences = PreferenceHelper.defaultPrefs(requireContext())
            val cart: CartEntity? = try {
                Gson().fromJson(preferences.getString("KEY_PREF_CART", null), CartEntity::class.java)
            } catch (e: Exception) {
                null
            }
            viewModel.updateCart(cart)
        }
    }
}
