/*
 * Runs the checkout screen. The user picks courier or pickup, an address or a restaurant, a time,
 * bonuses, a pickup discount or a promo code, and a payment method, and then places the order.
 * Order state lives in the activity-scoped OrderCreateFragmentVm. MainViewModel supplies payment
 * methods, promo checks and order creation, and CitySelectViewModel checks addresses and
 * restaurants and fetches the package cost. The observers registered in subscribeObservables react
 * to each choice and call vm.sumTotalPrice, and the resulting totalSum refreshes the price labels,
 * the payment adapter and the bonus limit. handlePayClicked validates the choices, posts a
 * CreateOrderRequest, and then opens PayFragment for online payment or shows a result dialog.
 */
package com.ralrimex.mafia.ui.main.fragment.order

import android.content.Context
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.AddressEntity
import com.ralrimex.mafia.data.models.CartEntity
import com.ralrimex.mafia.data.models.DeliveryType
import com.ralrimex.mafia.data.models.PaymentInfoEntity
import com.ralrimex.mafia.data.models.PaymentMethodEntity
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.data.models.enums.PayMethod
import com.ralrimex.mafia.data.remote.request.CreateOrderRequest
import com.ralrimex.mafia.databinding.OrderBonusesBinding
import com.ralrimex.mafia.databinding.OrderCreateFragmentBinding
import com.ralrimex.mafia.ui.adapters.PaymentTypeAdapter
import com.ralrimex.mafia.ui.cities.CitySelectViewModel
import com.ralrimex.mafia.ui.custom.showSnack
import com.ralrimex.mafia.ui.dialog.LoadingDialogFragment
import com.ralrimex.mafia.ui.dialog.OrderCreateDialogFragment
import com.ralrimex.mafia.ui.main.MainViewModel
import com.ralrimex.mafia.ui.main.fragment.BonusesDialogFragment
import com.ralrimex.mafia.ui.main.fragment.address.MyAddressesFragment
import com.ralrimex.mafia.ui.main.fragment.pay.PayFragment
import com.ralrimex.mafia.ui.main.fragment.pay.PayViewModel
import com.ralrimex.mafia.ui.orders.RestaurantListFragment
import com.ralrimex.mafia.ui.profile.BonusFragment
import com.ralrimex.mafia.utils.FacebookAnalytics
import com.ralrimex.mafia.utils.PreferenceHelper
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.visible
import com.ralrimex.mafia.utils.visibleIf
import com.ralrimex.mafia.utils.locale.ILocaleUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements BonusesDialogClickListener so the bonus dialog opened from btnUse can hand the chosen
 * amount back through onBonusesSelected.
 */
@AndroidEntryPoint
class OrderCreateFragment : Hilt_OrderCreateFragment(), BonusesDialogFragment.BonusesDialogClickListener {

    /**
     * Assigned in getContentViewId, so every other method here runs only after the view has been
     * inflated.
     */
    private lateinit var binding: OrderCreateFragmentBinding
    private val viewModelPay: PayViewModel by viewModels()
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Activity-scoped, so the order being built survives while this screen is replaced by the
     * restaurant list, address list or payment screens and then returned to; onDestroy clears it.
     */
    internal val vm: OrderCreateFragmentVm by activityViewModels()
    private lateinit var payMethAdapter: PaymentTypeAdapter
    /**
     * Fragment-scoped, unlike vm, so the address, restaurant and package cost checks start fresh
     * with each instance of this fragment.
     */
    private val vmCity: CitySelectViewModel by viewModels()

    /**
     * These formatters take no locale, so they use the default one; sdfTime and sdfDay feed the
     * date and time labels in observeTime.
     */
    private val sdfTime = SimpleDateFormat("HH:mm")
    internal val sdfDayTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val sdfDay = SimpleDateFormat("dd/MM/yyyy")

    private var loadingFragment: LoadingDialogFragment? = null

    @Inject
    lateinit var localeUtil: ILocaleUtil


    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = OrderCreateFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Reads the saved cart, applies the pickup-only restriction, wires the adapter and click
     * listeners, and starts loading payment data and payment types.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The cart is kept as JSON in the default preferences
        val preferences = PreferenceHelper.defaultPrefs(requireContext())
        // A missing preference gives null and unparsable JSON is caught, so vm.cart is null rather
        // than an exception in both cases.
        vm.cart = (
            try {
                Gson().fromJson(preferences.getString("KEY_PREF_CART", null), CartEntity::class.java)
            } catch (e: Exception) {
                null
            }
        )
        // The first cart product flagged isTakeMyself marks the whole order as pickup-only, which
        // also keeps the bonus block and the pickup discount button from being set up.
        vm.productTakeMyself = vm.cart?.productList?.firstOrNull { it.isTakeMyself == true }
        // Hiding the courier button leaves pickup as the only delivery choice the user can tap.
        if (vm.productTakeMyself != null) {
            gone(binding.deliveryC.btnDelivery)
        }
        vm.getListProductsDisableBonuses()
        vm.getAlcoholProducts_2()
        loadingFragment = LoadingDialogFragment()
        setUpAdapter()
        initClickListeners()
        viewModelPay.loadData(getSelectedCityId())
        registerFragmentResult()
        // The result arrives in observePaymentType, which repeats this call whenever the load ends
        // in ERROR.
        viewModel.loadPaymentType()
    }

    /**
     * Re-reading the cart on every resume lets changes saved to preferences while another screen
     * was on top reach vm.cart before totals are recomputed.
     */
    override fun onResume() {
        super.onResume()
        firebaseAnalytics.logEvent("checkout_step2", null)
        val preferences = PreferenceHelper.defaultPrefs(requireContext())
        vm.cart = (
            try {
                Gson().fromJson(preferences.getString("KEY_PREF_CART", null), CartEntity::class.java)
            } catch (e: Exception) {
                null
            }
        )
    }

    /**
     * The adapter reports the tapped method and the optional change amount (restOf) into vm, and
     * reports whether that amount is invalid into errorRest, which handlePayClicked checks.
     */
    private fun setUpAdapter() {
        payMethAdapter =
            PaymentTypeAdapter(object : PaymentTypeAdapter.PaymentAdapterCallback {
                override fun onClick(pm: PaymentMethodEntity, restOf: String?) {
                    vm.payMethod = pm
                    vm.restOF = restOf
                }

                // Only stored here; it blocks ordering only while cash is the chosen method.
                override fun restError(error: Boolean) {
                    errorRest = error
                }
            })
        binding.paymentC.rv.adapter = payMethAdapter
    }

    /**
     * An address chosen on the address list comes back as JSON under MY_ADDRESS_CHOOSE; if nothing
     * parses, the current address is left unchanged.
     */
    private fun registerFragmentResult() {
        setFragmentResultListener("MY_ADDRESS_CALLBACK") { _, bundle ->
            val addressFromBundle = bundle.getString("MY_ADDRESS_CHOOSE")
            val address = Gson().fromJson(addressFromBundle, AddressEntity::class.java)
            address?.let {
                vm.setDeliveryAddress(it)
                // orgId is cleared so that only the checkDelivery observer can set it again from
                // the server answer for this new address.
                vm.orgId = null
            }
        }
    }

    /**
     * Shows the bonus block for the saved user and recomputes the totals inside the fragment's
     * lifecycle scope.
     */
    private fun updateData() {
        showBonuses(getUser())
        lifecycleScope.launch {
            vm.sumTotalPrice()
        }
    }

    /**
     * Nothing happens for a guest or a pickup-only cart, and nothing happens when the restaurant
     * list is empty, because the city settings come from the first restaurant.
     */
    private fun showBonuses(user: UserEntity?) {
        if (user != null && vm.productTakeMyself == null) {
            binding.bonusesC.run {
                if (vm.listResaurants.isEmpty()) {
                    return
                }
                val restaurant = vm.listResaurants[0]
                val city = restaurant.city

                // A null or non-positive pickupDiscount stores 0. For example, 10 stores 10, while
                // null or -5 both store 0.
                if ((city.pickupDiscount ?: 0) > 0) {
                    vm.setPickUpDiscount(city.pickupDiscount ?: 0)
                } else {
                    vm.setPickUpDiscount(0)
                }

                // The block appears only when the city flag equals 1 and the user holds a positive
                // balance. For example, with 150 bonuses the label uses the plural form for 150,
                // and the maximum line is refreshed.
                if (city.bonusesEnabled == 1 && user.bonusAmount > 0) {
                    tvBonusesLabel.text = resources.getQuantityString(
                        R.plurals.plurals_bonuses_has,
                        user.bonusAmount,
                        user.bonusAmount
                    )
                    visible(root)
                    updateMaxBonuses()
                } else {
                    gone(root)
                }
            }
        }
    }

    /**
     * The date dialog and the time dialog report back through listener objects built from this
     * fragment, not through lambdas.
     */
    private fun clickDate() {
        binding.dateTimeC.run {
            tvSpecDate.setOnClickListener {
                // Shown as children, so a dialog restored without its listener finds this fragment.
                DateSelectDialog.newInstance(DateChooseListener(this@OrderCreateFragment))
                    .show(childFragmentManager, null)
            }
            tvSpecTime.setOnClickListener {
                // The time dialog receives the restaurant hours, the stored delivery or cook
                // minutes (0 when none), vm.dateNew, and the chosen date, falling back to the
                // current time when no date is set.
                TimeSelectDialog.newInstance(
                    vm.getResuarantWork(),
                    vm.timeDeliveryOrCook?.toInt() ?: 0,
                    vm.dateNew.time,
                    vm.date.value?.time ?: System.currentTimeMillis(),
                    TimeChooseListener(this@OrderCreateFragment)
                ).show(childFragmentManager, null)
            }
        }
    }

    private fun initClickListeners() {
        clickDelivery()
        clickBonus()
        clickDate()
        clickCallBack()
        binding.orderBottomBar.btnCreate.setOnClickListener { handlePayClicked() }
    }


    /**
     * The disable flag is read once, when the listeners are set up, so later changes in vm do not
     * affect this checkbox.
     */
    private fun clickCallBack() {
        val disable = vm.getDisableCallback()
        binding.run {
            btnCallback.setOnClickListener {
                // When the option may not be turned off, each tap shows a notice and puts the
                // check back, so createOrderRequest sends callback = true; otherwise the checkbox
                // toggles freely.
                if (disable) {
                    showAlertCallBack()
                    btnCallback.isChecked = true
                }
            }
        }
    }

    private fun showAlertCallBack() {
        AlertDialog.Builder(requireContext(), R.style.RoundedCornersDialog)
            .setTitle(getString(R.string.all_attention))
            .setMessage(getString(R.string.cannt_disable_option))
            .setPositiveButton("OK") { _, _ ->
            }
            .setCancelable(true).create().show()
    }

    /**
     * Pickup is applied at once. Courier may first be blocked by a minimum order notice. The two
     * address fields open the pickers for their delivery type.
     */
    private fun clickDelivery() {
        binding.deliveryC.run {
            btnPickUp.setOnClickListener {
                vm.setDeliveryType(DeliveryType.PICK_UP)
            }
            btnDelivery.setOnClickListener {

                // With no restaurants loaded, the minimum sum check is skipped and courier is
                // chosen directly.
                if (vm.listResaurants.isNotEmpty()) {
                    val restaurant = vm.listResaurants[0]

                    // The minimum is worked out from the first restaurant's city.
                    val minSum = vm.checkDeliveryMinSum(restaurant.city)

                    // A positive result means the cart is below the courier minimum. For example,
                    // 300 produces the min_delivery text with 300 and the currency, and the
                    // dialog's listener decides what follows instead of switching to courier here.
                    if (minSum > 0) {
                        val str = getString(R.string.min_delivery) + " " + Html.fromHtml(
                            getString(
                                R.string.all_green_string,
                                minSum.toString()
                            ),
                            0
                        ) + " " + getString(R.string.all_uah)
                        OrderCreateDialogFragment.newInstance(
                            success = false,
                            text = str,
                            DeliveryPickUpListener(this@OrderCreateFragment)
                        ).show(parentFragmentManager, null)
                    } else {
                        vm.setDeliveryType(DeliveryType.COURIER)
                    }

                } else {
                    vm.setDeliveryType(DeliveryType.COURIER)
                }


            }
            // The chosen restaurant does not come back through registerFragmentResult; the
            // restaurant observer below handles it.
            tvPickUpAddress.setOnClickListener {
                setFragment(RestaurantListFragment())
            }
            tvDeliveryAddress.setOnClickListener {
                // Its choice returns through the MY_ADDRESS_CALLBACK result registered in
                // registerFragmentResult.
                setFragment(MyAddressesFragment(true), MyAddressesFragment::class.java.name)
            }
        }
    }

    /**
     * Clearing etBonuses fires its watcher, which zeroes the bonus value when the user has more
     * than one bonus.
     */
    private fun showUserBonusesViews(bonusesC: OrderBonusesBinding, show: Boolean) {
        bonusesC.run {
            visibleIf(etBonuses, show)
            visibleIf(tvMaxBonuses, show)
            visibleIf(tvUseLabel, show)
            etBonuses.setText("")
            // Hiding the promo views also clears etPromocode, whose watcher calls clearPromoCode,
            // so choosing any option other than the promo code drops an applied code.
            showPromocodesViews(bonusesC, false)
        }
    }

    private fun showPromocodesViews(bonusesC: OrderBonusesBinding, show: Boolean) {
        bonusesC.run {
            visibleIf(etPromocode, show)
            visibleIf(tvPromoCodeLabel, show)
            if (!show)
                etPromocode.setText("")
        }
    }

    /**
     * The text is not trusted as given: the etBonuses watcher checks it against sumMaxBonus before
     * applying it.
     */
    override fun onBonusesSelected(bonusesSelected: String) = binding.bonusesC.etBonuses.setText(bonusesSelected)

    /**
     * The four checkboxes act as one radio group through setCheckBonuses, and each one sets how
     * the bonus value in vm is filled.
     */
    private fun clickBonus() {
        val bonusesC = binding.bonusesC
        bonusesC.run {
            etBonuses.hint = "0 " + getString(R.string.all_uah)

            // Choosing not to use bonuses hides the input and sets the bonus value to 0.
            btnNotUse.setOnClickListener {
                showUserBonusesViews(bonusesC, false)
                setCheckBonuses(bonusesC, btnNotUse)
                vm.setBonusesValue(0)
            }
            btnUse.setOnClickListener {
                showUserBonusesViews(bonusesC, true)
                setCheckBonuses(bonusesC, btnUse)
                // The chosen amount goes into the bonus field, whose watcher checks and applies it.
                // Shown as a child, so a dialog restored without its listener finds this fragment.
                BonusesDialogFragment.newInstance(getUser()?.bonusAmount?.toString(), vm.totalSum.value ?: 0,
                    this@OrderCreateFragment).show(childFragmentManager, null)
            }
            // The pickup discount amount is kept in the bonus value for the price display, while
            // createOrderRequest sends 0 bonuses whenever this box is checked.
            btnPickupDiscount.setOnClickListener {
                showUserBonusesViews(bonusesC, false)
                setCheckBonuses(bonusesC, btnPickupDiscount)
                vm.setBonusesValue(vm.getPickupDiscountValue())
            }

            // Applies a typed or selected bonus amount and keeps the payment list consistent with
            // it, then recomputes the total after every edit.
            etBonuses.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The checks run only for a balance above 1. With a balance of 1 or none, the
                    // text is ignored and only the total is recomputed.
                    if ((getUser()?.bonusAmount ?: 0) > 1) {
                        // Emptying the field zeroes the bonus value and puts QR payment back when
                        // it has been removed.
                        if (s.isNullOrEmpty()) {
                            vm.setBonusesValue(0)

                            // QR is taken from the activity's master list and appended inactive to
                            // the end of the adapter list, but only if the adapter does not
                            // already hold it.
                            viewModel.paymentMethods.value?.data?.firstOrNull { pm ->
                                pm.id == PayMethod.QR.id
                            }?.let {
                                if (payMethAdapter.getList().firstOrNull {
                                        it.id == PayMethod.QR.id
                                    } == null) {
                                    it.isActive = false
                                    payMethAdapter.getList().add(it)
                                    payMethAdapter.notifyDataSetChanged()
                                }
                            }
                        } else {
                            try {
                                // For example, with sumMaxBonus 200, typing 150 applies 150, while
                                // typing 250 turns the text red, zeroes the value and shows the
                                // alert. Text that does not parse as an Int is caught and leaves
                                // the previous value in place.
                                if (s.toString().toInt() <= vm.sumMaxBonus) {

                                    // Spending bonuses removes QR from the offered methods.
                                    payMethAdapter.getList().firstOrNull { pm ->
                                        pm.id == PayMethod.QR.id
                                    }?.let {
                                        payMethAdapter.getList().remove(it)
                                        payMethAdapter.notifyDataSetChanged()
                                    }

                                    // Spending bonuses also moves the selection to cash, when cash
                                    // is in the list.
                                    payMethAdapter.getList().firstOrNull { pm ->
                                        pm.id == PayMethod.CASH.id
                                    }?.let {
                                        payMethAdapter.updateChoosedPaymentType(it)
                                    }

                                    etBonuses.setTextColor(resources.getColor(R.color.black, null))
                                    vm.setBonusesValue(s.toString().toInt())
                                    visible(binding.orderBottomBar.bonusesLabel)
                                    visible(binding.orderBottomBar.tvBonusesValue)
                                } else {
                                    etBonuses.setTextColor(resources.getColor(R.color.red, null))
                                    vm.setBonusesValue(0)
                                    showAlertBonuses()
                                }
                            }catch (_ : Exception){}
                        }
                    }
                    // Runs for every change, including the ignored and failed cases above.
                    vm.sumTotalPrice()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            })
            tvMaxBonuses.setOnClickListener {
                setFragment(BonusFragment())
            }

            // Only this option reveals the promo input; the code is verified through the keyboard
            // action below.
            btnPromocode.setOnClickListener {
                showUserBonusesViews(bonusesC, false)
                setCheckBonuses(bonusesC, btnPromocode)
                showPromocodesViews(bonusesC, true)
            }

            // Edits to the promo field do not apply a code by themselves. Text equal to the code
            // already verified, after trimming, keeps it, and any other text removes it.
            etPromocode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        clearPromoCode()
                    } else {
                        // For example, with "SALE" verified, typing "SALE " keeps it, while
                        // "SALE1" clears vm.promoCode until it is verified again.
                        if (s.toString().trim() == vm.promoCode?.code) {
                            visible(tvPromoCodeText)
                            tvPromoCodeText.text = "* ${vm.promoCode?.title}"
                            vm.sumTotalPrice()
                        } else {
                            clearPromoCode()
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            })
            // GO and DONE hide the keyboard, remove focus and start verification; returning true
            // consumes those actions, and other actions are left to the system.
            etPromocode.setOnEditorActionListener { _, actionId, _ ->
                val handled = when (actionId) {
                    EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_DONE -> {
                        val imm =
                            requireContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE
                            ) as? InputMethodManager
                        imm?.hideSoftInputFromWindow(
                            view?.windowToken, 0
                        )
                        etPromocode.clearFocus()
                        checkPromoCode()
                        true
                    }
                    else -> false
                }
                handled
            }
        }
    }

    /**
     * Sends the trimmed code for the selected city; a blank field sends nothing.
     */
    private fun checkPromoCode() {
        binding.bonusesC.apply {
            val code = etPromocode.text.toString().trim()
            if (code.isNotEmpty()) {
                // Each status update hides the progress bar and drops the current code first, so
                // LOADING and ERROR leave no promo applied, and only an available SUCCESS sets
                // one.
                observe(viewModel.checkPromoCode(getSelectedCityId(), code)) {
                    hideLoading()
                    clearPromoCode()
                    when (it.status) {
                        Resource.Status.LOADING -> showLoading()
                        Resource.Status.ERROR ->
                            showSnack(requireContext(), binding.root, getString(R.string.all_error), false)
                        Resource.Status.SUCCESS -> {
                            it.data?.let {checkPromo ->
                                if (checkPromo.available) {
                                    showSnack(requireContext(), binding.root, getString(R.string.promocode_activated_successfully))
                                    vm.promoCode = checkPromo
                                    binding.bonusesC.tvPromoCodeText.text = "* ${vm.promoCode?.title}"
                                    visible(binding.bonusesC.tvPromoCodeText)
                                    vm.sumTotalPrice()
                                } else {
                                    showSnack(requireContext(), binding.root, getString(R.string.promocode_unavailable), false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun clearPromoCode() {
        gone(binding.bonusesC.tvPromoCodeText)
        binding.bonusesC.tvPromoCodeText.text = ""
        vm.promoCode = null
        vm.sumTotalPrice()
    }

    /**
     * The comparison is by reference, so exactly the passed checkbox ends up checked and the other
     * three unchecked.
     */
    private fun setCheckBonuses(
        bonuses: OrderBonusesBinding,
        btn: AppCompatCheckBox
    ) {
        bonuses.run {
            listOf(btnNotUse, btnUse, btnPickupDiscount, btnPromocode).forEach {
                it.isChecked = btn === it
            }
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so the user has to confirm the message.
     */
    private fun showAlert(@StringRes idRes: Int) {
        AlertDialog.Builder(requireContext(), R.style.RoundedCornersDialog)
            .setTitle(getString(R.string.all_attention))
            .setMessage(getString(idRes))
            .setPositiveButton("OK") { _, _ ->
            }
            .setCancelable(false).create().show()
    }

    private fun showAlertBonuses() {
        AlertDialog.Builder(requireContext(), R.style.RoundedCornersDialog)
            .setTitle(getString(R.string.all_attention))
            .setMessage(getString(R.string.error_min_bonuses))
            .setPositiveButton("OK") { _, _ ->
                binding.bonusesC.etBonuses.setText("")
                // Clearing the field already fires the watcher, so the value is zeroed both there
                // and here.
                vm.setBonusesValue(0)
            }
            .setCancelable(false).create().show()
    }

    /**
     * Updates the discount line in the bottom bar whenever vm.bonuses changes.
     */
    private fun showBonusesValueBottom(amount: Int) {
        // With the pickup discount chosen, the label shows the percent. For example, 10 gives the
        // profile_this_week text followed by 10%, and an amount of 50 shows as -50 with the
        // currency.
        if (binding.bonusesC.btnPickupDiscount.isChecked) {
            binding.orderBottomBar.bonusesLabel.text =
                getString(R.string.profile_this_week) + " " + vm.pickupDiscountPercent.value.toString() + "%"
        } else {
            binding.orderBottomBar.bonusesLabel.text = getString(R.string.bonuses)
        }
        binding.orderBottomBar.tvBonusesValue.text = "-$amount " + getString(R.string.all_uah)
        // An amount of 0 hides both views.
        visibleIf(binding.orderBottomBar.bonusesLabel, amount > 0)
        visibleIf(binding.orderBottomBar.tvBonusesValue, amount > 0)
    }

    private var errorRest = false

    private var info: PaymentInfoEntity? = null

    /**
     * Checks run in a fixed order: delivery type, payment method, address for courier, restaurant
     * for pickup, then the cash change amount. The first failing check shows its alert and stops.
     */
    internal fun handlePayClicked() {

        if (vm.deliverType.value == null) {
            showAlert(R.string.deliveryMethodNotSelected)
            return
        }

        if (vm.payMethod == null) {
            showAlert(R.string.paymentMethodNotSelected)
            return
        }

        if (vm.deliverType.value == DeliveryType.COURIER && vm.address.value == null) {
            showAlert(R.string.deliveryAddressNotSelected)
            return
        }

        if (vm.deliverType.value == DeliveryType.PICK_UP && vm.restaurant.value == null) {
            showAlert(R.string.deliveryRestaurantNotSelected)
            return
        }


        // Set by the payment adapter through restError; it counts only while cash is chosen.
        if (errorRest && vm.payMethod.id == PayMethod.CASH.id) {
            showAlert(R.string.error_rest_of)
            return
        }

        // Each tap creates a new request LiveData and observes it with the fragment as owner.
        viewModel.createOrder(createOrderRequest()).observe(this) { response ->

            var orderId: Int? = response?.data?.id
            // A null status is ignored. ERROR shows the failure dialog, and SUCCESS routes by
            // payment method.
            when (response?.status) {
                Resource.Status.LOADING -> {
                    showLoading()
                }
                Resource.Status.ERROR -> {
                    hideLoading()
                    finishOrder(false, orderId)
                }
                Resource.Status.SUCCESS -> {
                    hideLoading()
                    // Cash and QR end with the success dialog. Card pays the whole total online,
                    // and DIVIDE pays online only the part computed by handlePayByCard.
                    when (vm.payMethod.id) {
                        PayMethod.CASH.id -> finishOrder(true, orderId)
                        PayMethod.CARD.id -> handlePayByCard(orderId, false)
                        PayMethod.QR.id -> finishOrder(true, orderId)
                        PayMethod.DIVIDE.id -> handlePayByCard(orderId, true)
                    }
                }
                null -> {}
            }
        }

    }

    /**
     * The purchase event is sent only for a successful order with an id. The result dialog gets a
     * listener that carries the success flag.
     */
    private fun finishOrder(success: Boolean, id: Int?) {
        if (success && id != null) {
            FacebookAnalytics().purchase(requireContext(), vm.totalSum.value!!.toInt(), id.toString())
        }
        OrderCreateDialogFragment.newInstance(success, null, FinishOrderClickListener(success, this@OrderCreateFragment))
                .show(parentFragmentManager, "")
    }

    /**
     * Opens the payment screen for an order that has been created. A missing id, a missing total
     * or a total of 0 returns without any dialog.
     */
    private fun handlePayByCard(orderId: Int?, isDivide: Boolean) {
        val totalSum = vm.totalSum.value
        if (orderId == null || totalSum == null) return
        if (totalSum == 0) return
        // For DIVIDE, the online sum is the non-alcohol price with delivery and package. For
        // example, if that comes to 350, PayFragment gets 350 and the alcohol part stays with
        // cash, as the divide label shows.
        val paySum = if (isDivide) vm.getNonAlcoholPriceWithDeliveryAndPackage() else totalSum
        setFragment(PayFragment.newInstance(orderId.toString(), paySum))
    }

    /**
     * Registers the observers and fills the initial bonus and price state.
     */
    override fun subscribeObservables() {
        // Takes the restaurant list only if MainViewModel already holds it; this is a single read,
        // so a list loaded later is not copied.
        viewModel.restaurantData.value?.data?.let { vm.listResaurants = it }
        observeDelivery()
        observePaymentType()
        observePrices()
        observeTime()
        updateData()
    }

    /**
     * Mirrors the chosen date into the date and time fields.
     */
    private fun observeTime() {
        vm.date.observe(viewLifecycleOwner) {
            it?.let { date ->
                val time = sdfTime.format(date)
                binding.dateTimeC.tvSpecTime.text = getString(R.string.near_future) + " - " + time

                val dateNow = sdfDay.format(Date())
                val dateInput = sdfDay.format(date)

                // Comparing the dd/MM/yyyy strings matches by calendar day. Today shows the text
                // of the string resource named yesterday, and any other day shows as dd/MM/yyyy.
                if (dateInput == dateNow) {
                    binding.dateTimeC.tvSpecDate.text = getString(R.string.yesterday)
                } else {
                    binding.dateTimeC.tvSpecDate.text = dateInput
                }
            }
        }
    }

    /**
     * Package cost, delivery price and bonus changes each call sumTotalPrice. The totalSum
     * observer only updates views and does not recompute, so the updates do not loop.
     */
    private fun observePrices() {
        observe(vm.packageCostResponse) {
            binding.orderBottomBar.tvPackagePrice.text =
                "${it.packageCost} " + getString(R.string.all_uah)
            vm.sumTotalPrice()
        }

        // Each new total refreshes the product and total labels, gives the total to the payment
        // adapter and recalculates the bonus limit text.
        observe(vm.totalSum) {
            binding.orderBottomBar.tvProductPrice.text =
                "${vm.getTotalCart()} " + getString(R.string.all_uah)
            binding.orderBottomBar.tvTotalPrice.text = "$it " + getString(R.string.all_uah)
            payMethAdapter.upateTotalPrice(it)
            updateMaxBonuses()
        }

        observe(vm.deliveryPrice) {
            vm.sumTotalPrice()
            binding.orderBottomBar.tvDeliveryPrice.text = vm.getDeliveryString(requireContext())
        }
        // The discount button is offered only for pickup orders without a pickup-only product.
        observe(vm.pickupDiscountPercent) {
            if (vm.deliverType.value == DeliveryType.PICK_UP && vm.productTakeMyself == null) {
                showPickupDiscountButton(binding, it)
            }
        }
        observe(vm.bonuses) {
            showBonusesValueBottom(it)
            vm.sumTotalPrice()
        }
    }

    /**
     * A positive discount appends it to the pickup button, selects the discount option through its
     * click listener, and hides the bonus block. For example, 15 adds "(discount_on_goods -15%)".
     * A zero discount shows the bonus block again.
     */
    private fun showPickupDiscountButton(orderBinding: OrderCreateFragmentBinding, disconut: Int) {
        if (vm.productTakeMyself == null) {
            if (disconut > 0) {
                orderBinding.deliveryC.btnPickUp.text = getString(R.string.order_delivery_type_self_pick_up) +
                        "(" + getString(R.string.discount_on_goods) + " -${disconut}%)"
                // callOnClick runs the btnPickupDiscount listener, which checks it and writes the
                // discount amount into the bonus value.
                orderBinding.bonusesC.btnPickupDiscount.callOnClick()
                gone(orderBinding.bonusesC.root)
            } else {
                visible(orderBinding.bonusesC.root)
            }
        }
    }

    /**
     * Skipped when no restaurant is loaded. Without a saved user the limit shows as 0; otherwise
     * it comes from vm.getMaxBonus with the first restaurant's city.
     */
    private fun updateMaxBonuses() {
        if (vm.listResaurants.isEmpty()) {
            return
        }
        val restaurant = vm.listResaurants[0]
        val city = restaurant.city

        (getUser()?.let { vm.getMaxBonus(it, city) } ?: 0).let {
            binding.bonusesC.tvMaxBonuses.text =
                getString(R.string.can_use_max) + " " + resources.getQuantityString(
                    R.plurals.plurals_bonuses,
                    it,
                    it
                )
        }
    }

    /**
     * A change of delivery type resets the pickup discount choice, the delivery price, the time
     * and the date to now before the type-specific steps run.
     */
    private fun observeDelivery() {
        vm.deliverType.observe(viewLifecycleOwner) {
            val bonusesC = binding.bonusesC
            // Promo views stay open only while the promo option is checked; otherwise their text
            // is cleared and any applied code is dropped.
            showPromocodesViews(bonusesC, binding.bonusesC.btnPromocode.isChecked)
            showPickupBonuses(binding, it)
            vm.setDeliveryPrice()
            setTime(null)
            vm.setDate(Date())
            binding.deliveryC.run {
                when (it) {
                    DeliveryType.PICK_UP -> {
                        payMethAdapter.updateDelivery(false)
                        vmCity.getPackagePrice(getSelectedCityId(), vm.getProductMap(), true)
                        btnPickUp.isChecked = true
                        btnDelivery.isChecked = false
                        visible(tvPickUpAddress)
                        gone(tvDeliveryAddress)
                        // Choosing pickup clears the delivery address, and choosing courier clears
                        // the restaurant, so only the destination for the current type stays set.
                        vm.setDeliveryAddress(null)
                        gone(binding.orderBottomBar.tvDeliveryPrice)
                        gone(binding.orderBottomBar.tvDeliveryPriceLabel)
                    }
                    DeliveryType.COURIER -> {
                        payMethAdapter.updateDelivery(true)
                        vmCity.getPackagePrice(getSelectedCityId(), vm.getProductMap(), false)
                        btnPickUp.isChecked = false
                        btnDelivery.isChecked = true
                        gone(tvPickUpAddress)
                        visible(tvDeliveryAddress)
                        vm.setRestaurant(null)
                        visible(binding.orderBottomBar.tvDeliveryPrice)
                        visible(binding.orderBottomBar.tvDeliveryPriceLabel)
                    }
                    else -> {
                    }
                }
            }
        }
        // Every address change first resets the field to the search placeholder; the text is
        // filled only after checkDelivery accepts the address.
        vm.address.observe(viewLifecycleOwner) {
            binding.deliveryC.tvDeliveryAddress.run {
                text = ""
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0)
            }
            // A null address hides the date, time and comment section until a new address passes
            // the check.
            if (it != null) {
                vmCity.checkDelivery(it.id)
            } else {
                setVisibleDateTimeOther(false)
            }
        }
        // The pickup field shows the restaurant title with marker and edit icons, or the search
        // placeholder when the title is null or empty.
        vm.restaurant.observe(viewLifecycleOwner) {
            if (it?.title.isNullOrEmpty()) {
                binding.deliveryC.tvPickUpAddress.text = ""
                binding.deliveryC.tvPickUpAddress.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_search,
                    0,
                    0,
                    0
                )
            } else {
                binding.deliveryC.tvPickUpAddress.text = it?.title
                binding.deliveryC.tvPickUpAddress.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_map_marker,
                    0,
                    R.drawable.ic_edit_pensil,
                    0
                )
            }
            // A restaurant is accepted only after checkRestaurant; its result arrives in
            // checkAlive below.
            if (it != null) {
                vmCity.checkRestaurant(it.id)
            } else {
                setTime(null)
                setVisibleDateTimeOther(false)
            }
        }
        // Handles the answer to checkRestaurant.
        observe(vmCity.checkAlive) {
            hideLoading()
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    hideLoading()
                    // An open restaurant gets the cook time for the chosen date, or for now when
                    // no date is set, and the date and time section is shown.
                    if (it.data == true) {
                        setTime(vm.getCookTime(vm.date.value ?: Date()))
                        setVisibleDateTimeOther(true)
                    } else {
                        if (vm.restaurant.value != null) {
                            showSnack(
                                requireContext(),
                                binding.root,
                                getString(R.string.error_restaurant_cook),
                                false
                            )
                        }
                        // Clearing the restaurant fires the restaurant observer with null, which
                        // clears the time and hides the date section.
                        vm.setRestaurant(null)
                    }
                }
                Resource.Status.ERROR -> {
                    hideLoading()
                    vm.setRestaurant(null)
                }
                Resource.Status.LOADING -> {
                    showLoading()
                }

            }
        }
        // Handles the answer to checkDelivery for the current address.
        observe(vmCity.checkDelivery) {
            // Reset on every status, so orgId holds a value only after a SUCCESS whose status is
            // true.
            vm.orgId = null
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Accepted addresses get their text, the organization id, a recalculated
                    // delivery price and the delivery time for the chosen date.
                    if (it.data?.status == true) {
                        binding.deliveryC.tvDeliveryAddress.text = vm.address.value?.address ?: ""
                        binding.deliveryC.tvDeliveryAddress.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_map_marker,
                            0,
                            R.drawable.ic_edit_pensil,
                            0
                        )
                        hideLoading()
                        vm.orgId = it.data?.organizationId
                        Timber.d("organizationId = " + it.data?.organizationId)
                        vm.setDeliveryPrice()
                        setTime(vm.getDeliveryTime(vm.date.value ?: Date()))
                        setVisibleDateTimeOther(true)
                    } else {
                        // The notice is shown and the address cleared only when an address is
                        // still set.
                        if (vm.address.value != null) {
                            showSnack(
                                requireContext(),
                                binding.root,
                                getString(R.string.error_addres_delivery),
                                false
                            )
                            vm.setDeliveryAddress(null)
                        }

                        // A rejected address leaves no delivery time in vm, so the time dialog
                        // receives 0 minutes.
                        setTime(null)
                        hideLoading()
                    }
                }

                Resource.Status.ERROR -> {
                    hideLoading()
                    vm.setDeliveryAddress(null)
                    setTime(null)
                    showSnack(
                        requireContext(),
                        binding.root,
                        getString(R.string.error_addres_delivery),
                        false
                    )
                }
                Resource.Status.LOADING -> {
                    showLoading()
                }
            }
        }
        // Handles the package cost requested for the current delivery type.
        observe(vmCity.packageCostResponse) {
            hideLoading()

            when (it.status) {
                Resource.Status.SUCCESS -> {
                    hideLoading()
                    vm.setPackageCost(it.data)
                }
                Resource.Status.ERROR -> {
                    hideLoading()
                    // Sends the request again, using the current pickup flag from vm.
                    vmCity.getPackagePrice(getSelectedCityId(), vm.getProductMap(), vm.getBoolPickUp())
                }
                Resource.Status.LOADING -> {
                    showLoading()
                }
            }
        }
    }

    /**
     * Shows or hides the date and time block together with the comment field.
     */
    fun setVisibleDateTimeOther(visible: Boolean) {
        if (visible) {
            visible(binding.dateTimeC.root)
            visible(binding.tilComment)
        } else {
            gone(binding.dateTimeC.root)
            gone(binding.tilComment)
        }
    }

    /**
     * Saves the minutes in vm for the time dialog and shows them in the bottom bar. For example,
     * "40" shows as 40 with the short minute label, while null or empty hides both views.
     */
    private fun setTime(time: String?) {
        vm.timeDeliveryOrCook = time
        gone(binding.orderBottomBar.tvDeliveryTimeLabel)
        gone(binding.orderBottomBar.tvDeliveryTime)
        binding.orderBottomBar.tvDeliveryTime.text = ""
        // The views are hidden and the text cleared above first, so an empty value leaves nothing
        // from an earlier call on screen.
        if (!time.isNullOrEmpty()) {
            visible(binding.orderBottomBar.tvDeliveryTimeLabel)
            visible(binding.orderBottomBar.tvDeliveryTime)
            binding.orderBottomBar.tvDeliveryTime.text = time + " " + getString(R.string.min_short)
        }
    }

    /**
     * Marks the selected method active and fills the adapter according to whether the cart holds
     * alcohol products.
     */
    private fun observePaymentType() {
        observe(viewModel.paymentMethods) { list ->
            when (list.status) {
                Resource.Status.SUCCESS -> {
                    list.data?.let { pMethods ->
                        pMethods.forEach {
                            // Only the matching entry is set active; entries left active from
                            // earlier are changed only by the reset in onDestroy.
                            if (it.id == vm.payMethod.id) {
                                it.isActive = true
                            }
                        }
                        // Without alcohol, the last DIVIDE entry is removed from MainViewModel's
                        // own list before that list is passed to the adapter.
                        if (vm.alcoholProducts.isEmpty()) {
                            pMethods.findLast { it.id == PayMethod.DIVIDE.id }
                                ?.let { (pMethods as MutableCollection<PaymentMethodEntity>).remove(it) }
                            payMethAdapter.setList(pMethods)
                        } else {
                            // With alcohol, the adapter gets a new list holding only cash and the
                            // divided method.
                            payMethAdapter.setList(getDividePaymentMethod(pMethods))
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    viewModel.loadPaymentType()
                }
                Resource.Status.LOADING -> {
                }
            }
        }
    }

    /**
     * Builds the method list for carts with alcohol. Card, QR and any other entries are dropped,
     * and cash is kept.
     */
    private fun getDividePaymentMethod(pMethods: List<PaymentMethodEntity>): ArrayList<PaymentMethodEntity> {
        return ArrayList<PaymentMethodEntity>().apply {
            pMethods.forEach { pm ->
                when (pm.id) {
                    PayMethod.CASH.id -> add(pm)
                    PayMethod.DIVIDE.id -> {
                        // Dividing is not offered for an empty cart, or when every product is
                        // alcoholic, because the two counts are then equal.
                        if (vm.cart?.productList.isNullOrEmpty() || vm.alcoholProducts.size == vm.cart?.productList?.size) return@forEach
                        // The name of the shared entity is rewritten to show both parts. For
                        // example, an alcohol price of 200 and 350 for the rest reads "(200 -
                        // cash; 350 - online_pay)".
                        pm.name =
                            getString(R.string.divide_pay_method) + "\n (" + vm.getAlcoholPrice() + " - " + getString(R.string.cash) + "; " + vm.getNonAlcoholPriceWithDeliveryAndPackage() + " - " + getString(R.string.online_pay) + ")"
                        add(pm)
                    }
                }
            }
        }
    }


    /**
     * Assembles the order from the saved user, the vm choices and the form fields.
     */
    private fun createOrderRequest(): CreateOrderRequest {
        // The user is kept as JSON in the default preferences
        val preferences = PreferenceHelper.defaultPrefs(requireContext())
        val user = try {
            Gson().fromJson(preferences.getString("pref_key_user", null), UserEntity::class.java)
        } catch (e: Exception) {
            null
        }
        Timber.e("idRestaurant: " + vm.restaurant)
        val textCounter = binding.tilComment.editText?.text
        // Bonuses are sent as 0 when the pickup discount is chosen, an empty comment is sent as
        // "-", and a missing promo code as an empty string. The delivery type and bonus value must
        // be set, because both are read with !!.
        val orderRequest = CreateOrderRequest(
            idCity = getSelectedCityId(),
            phone = user?.phone,
            name = user?.name,
            paymentType = vm.payMethod.id,
            lease = vm.restOF.orEmpty(),
            bonuses = if (binding.bonusesC.btnPickupDiscount.isChecked) 0
                    else vm.bonuses.value!!,
            deliveryType = vm.deliverType.value?.type!!,
            idRestaurant = vm.getRestaurantOrder(),
            idDeliveryAddress = vm.address.value?.id,
            comments = if (textCounter.isNullOrEmpty()) "-" else textCounter.toString(),
            deliveryDatetime = getDeliveryTime(),
            callback = binding.btnCallback.isChecked,
            products = vm.getOrderProducts(),
            promocode = vm.promoCode?.code ?: ""
        )
        Timber.w("request = $orderRequest")
        return orderRequest
    }

    /**
     * Formats the chosen date with a zone suffix and removes the literal "GMT", so a zone written
     * as GMT plus an offset keeps only the offset. vm.date must hold a value.
     */
    private fun getDeliveryTime() : String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.getDefault())
        return try {
            simpleDateFormat.format(vm.date.value!!).replace("GMT", "")
        }catch (e: Exception){
            simpleDateFormat.format(vm.date.value!!).replace("GMT", "")
        }
    }

    private fun showLoading() {
        visible(binding.progressBar)
    }

    private fun hideLoading() {
        gone(binding.progressBar)
    }

    override fun onDestroy() {
        // A screen rebuilt after a rotation goes on with the same order.
        if (activity?.isChangingConfigurations == true) return super.onDestroy()
        // vm is activity-scoped, so without this reset the choices made here would carry over to
        // the next checkout.
        vm.clear()
        viewModel.paymentMethods.value?.data?.forEach {
            // The payment method list belongs to the activity-scoped MainViewModel. Its active
            // flags are reset so that only the cash entry stays active for the next visit.
            it.isActive = it.id == PayMethod.CASH.id
        }
        super.onDestroy()
    }

    /**
     * Re-applies the pickup discount logic after a change of delivery type.
     */
    private fun showPickupBonuses(orderBinding: OrderCreateFragmentBinding, dt: DeliveryType) {

        // A pickup discount chosen earlier is undone first through the not-use option, which
        // zeroes the bonus value, so switching to courier does not keep the discount.
        if (orderBinding.bonusesC.btnPickupDiscount.isChecked) {
            orderBinding.bonusesC.btnNotUse.callOnClick()
        }

        val discount = if (dt == DeliveryType.PICK_UP) {
            // For pickup, pickupDiscountPercent must already hold a value, because it is read with
            // !!; courier passes 0, which shows the bonus block.
            vm.pickupDiscountPercent.value!!
        } else {
            0
        }
        showPickupDiscountButton(orderBinding, discount)
    }
}
