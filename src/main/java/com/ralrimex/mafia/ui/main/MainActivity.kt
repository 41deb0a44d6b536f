/*
 * Hosts the shopping screens in one content frame. Product, cart, sale, order and
 * card-confirmation fragments are stacked over a main fragment that is never put on the back
 * stack. On start the activity loads the user and an IP-based city, then the city list, and uses
 * them to pick or confirm the selected city. The city, cart and user are kept in the default
 * shared preferences, and changes to the city and cart keys are fed back into the view model
 * through onSharedPreferenceChanged. Card payment runs in two observed steps on the pay view
 * model, and a Google Pay result from onActivityResult feeds its gateway token into the same
 * steps.
 */
package com.ralrimex.mafia.ui.main

import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.transition.Fade
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.gson.Gson
import com.ralrimex.mafia.MafiaApp
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.CardEntity
import com.ralrimex.mafia.data.models.CartEntity
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.data.models.DeliveryType
import com.ralrimex.mafia.data.models.PaymentInfoEntity
import com.ralrimex.mafia.data.models.ProductEntity
import com.ralrimex.mafia.data.models.SaleEntity
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.data.models.enums.PayMethod
import com.ralrimex.mafia.data.remote.request.EsputnikToken
import com.ralrimex.mafia.data.remote.request.PaymentRequestData
import com.ralrimex.mafia.data.remote.response.CurCity
import com.ralrimex.mafia.ui.address.AddressActivity
import com.ralrimex.mafia.ui.cities.CitySelectDialog
import com.ralrimex.mafia.ui.cities.CitySelectViewModel
import com.ralrimex.mafia.ui.dialog.ChangeCityDialogFragment
import com.ralrimex.mafia.ui.dialog.InActiveCartDialogFragment
import com.ralrimex.mafia.ui.dialog.OrderCreateDialogFragment
import com.ralrimex.mafia.ui.main.fragment.CartFragment
import com.ralrimex.mafia.ui.main.fragment.ConfirmCardFragment
import com.ralrimex.mafia.ui.main.fragment.MainFragment
import com.ralrimex.mafia.ui.main.fragment.ProductDetailsFragment
import com.ralrimex.mafia.ui.main.fragment.order.OrderCreateFragment
import com.ralrimex.mafia.ui.main.fragment.pay.PayViewModel
import com.ralrimex.mafia.ui.sales.SaleDetailsFragment
import com.ralrimex.mafia.utils.PreferenceHelper
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Hilt generates the Hilt_MainActivity base class, so the view models below come from the
 * injection graph rather than a hand-written factory.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), MainNavigationActivity,
    SharedPreferences.OnSharedPreferenceChangeListener, InActiveCartDialogFragment.InActiveCartDialogClickListener,
    ChangeCityDialogFragment.ChangeCityDialogClickListener {

    /**
     * These are activity-scoped, so they survive configuration changes, and their LiveData gives
     * its last value to any observer that subcribeObservers registers later.
     */
    private val viewModel: MainViewModel by viewModels()
    private val vmCity: CitySelectViewModel by viewModels()
    private val vmPay: PayViewModel by viewModels()

    /** The saved card's or Google Pay's token that the WayForPay payment is made with. */
    private var recToken: String? = null
    /**
     * At most one of the two tokens is set for a new attempt: navigateToPay sets only the card
     * token and handlePaymentSuccess sets only the Google Pay one. Both are kept so that a failed
     * attempt can be retried with the same values.
     */
    private var gpToken: String? = null

    var cityId: Int = 1
    /**
     * Restored from the fragment manager after recreation, otherwise created once per activity
     * instance, and reused by showMainFragment and navigateToMain.
     */
    private val mainFragment: MainFragment by lazy {
        supportFragmentManager.findFragmentByTag("main_fragment") as? MainFragment ?: MainFragment()
    }

    /**
     * Set from the IP lookup. Its city field is compared with each listed city's Ukrainian slug to
     * tell whether the user is in the selected city.
     */
    var city: CurCity? = null
    /**
     * Set by passVal and told of every successful Google Pay result before the token is parsed. It
     * stays null until passVal is called.
     */
    var paymentListener: PaymentListener? = null

    /**
     * The user and IP requests start before the observers are registered. This works because
     * LiveData gives the latest value to a newly active observer. The city list is requested only
     * after the IP lookup succeeds.
     */
    override fun initView(savedInstanceState: Bundle?) {
        lifecycle.addObserver(viewModel)
        viewModel.loadUser()
        vmCity.loadIpInfoData()
        showMainFragment()
        setupFirebaseInstance()
        subcribeObservers()
    }

    private fun subcribeObservers() {
        // A failed IP lookup leaves city null and never loads the city list, so the city selection
        // and first-launch dialog below never run.
        vmCity.ipInfoData.observe(this) { citiesModel ->
            if (citiesModel.status == Resource.Status.SUCCESS) {
                city = citiesModel.data
                vmCity.loadCities()
            }
        }
        vmCity.citiesData.observe(this) { citiesModel ->
            if (citiesModel.status == Resource.Status.SUCCESS) {
                // When no city is stored, the city with id 1 becomes the default. It is saved as
                // selected with self-pickup turned off, and writing the city key is what
                // onSharedPreferenceChanged reacts to by loading that city's data.
                var selectedCity = getSelectedCity()

                citiesModel.data?.forEach {
                    // The null check lets only the first id-1 match count. A list without id 1
                    // leaves selectedCity null, so the name check below can never match.
                    if (selectedCity == null && it.id == 1) {
                        PreferenceHelper.set(
                            PreferenceHelper.defaultPrefs(this),
                            "KEY_PREF_USE_TAKE_IT_MYSELF",
                            false
                        )
                        PreferenceHelper.set(
                            PreferenceHelper.defaultPrefs(this),
                            "pref_key_selected_products_city",
                            it
                        )
                        selectedCity = it
                    }
                }

                // Only on the first launch in this process. When the IP city's slug matches the
                // selected city, the dialog names that city in the accent colour. Otherwise it
                // shows the generic text.
                if (MafiaApp.firstLaunch) {
                    var fullUserCity =
                        SpannableString("${getString(R.string.you_enter_from_city_another)}")

                    citiesModel.data?.forEach {
                        if (city?.city == it.getUkrainianSlug() && selectedCity?.id == it.id) {
                            fullUserCity =
                                SpannableString("${getString(R.string.you_enter_from_city)} ${selectedCity?.title}")
                            // The span starts after the prefix and its trailing space. For a
                            // 10-character prefix and a 4-character title, the text is 15 long, so
                            // characters 11 to 14 are coloured.
                            fullUserCity.setSpan(
                                ForegroundColorSpan(getColor(R.color.accent)),
                                "${getString(R.string.you_enter_from_city)} ".length,
                                fullUserCity.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

                    // The activity is passed as the dialog's click listener, so its onChange opens
                    // the city picker.
                    ChangeCityDialogFragment(fullUserCity, this).show(supportFragmentManager, "dilog")
                }

                // The flag is cleared after every successful list, shown or not. A second
                // delivery, such as a re-observe after recreation, therefore does not show the
                // dialog again.
                MafiaApp.firstLaunch = false
            }
        }
        // An error, or a success whose user has neither a name nor a phone, is treated as signed
        // out. The stored user is cleared and sign-out is sent for the selected city, which is
        // skipped when no city is stored. Only a usable user is stored and starts the
        // active-orders load.
        viewModel.userData.observe(this, { userModel ->
            if (userModel?.status == Resource.Status.ERROR) {
                updateLocalUser(null)
                getSelectedCity()?.id?.let { viewModel.signOut(it) }
            } else if (userModel?.status == Resource.Status.SUCCESS) {
                if (userModel.data?.name.isNullOrEmpty() && userModel.data?.phone.isNullOrEmpty()) {
                    updateLocalUser(null)
                    getSelectedCity()?.id?.let { viewModel.signOut(it) }
                    return@observe
                }
                updateLocalUser(userModel.data)
                viewModel.loadActiveOrders()
            }
        })
        // This is the first payment step. A missing payload counts as a failure, and loading is
        // ignored so that no dialog appears while waiting.
        vmPay.payInfoData.observe(this) { res ->
            when (res.status) {
                // toRequestData reads recToken and gpToken at this moment, so they must be set
                // before loadPayInfo is called. payWayForPay does this.
                Resource.Status.SUCCESS -> res.data?.let { vmPay.makePayWayForPay(it.toRequestData()) } ?: showPayResult(false)
                Resource.Status.ERROR -> showPayResult(false)
                Resource.Status.LOADING -> Unit
            }
        }
        vmPay.makePayWayForPay.observe(this) { res ->
            when (res.status) {
                // Only the exact transaction status "Approved" counts as paid. Any other status, a
                // null body or an error shows the failure dialog.
                Resource.Status.SUCCESS -> showPayResult(res.data?.transactionStatus == "Approved")
                Resource.Status.ERROR -> showPayResult(false)
                Resource.Status.LOADING -> Unit
            }
        }
    }

    /**
     * Passing null is how the user observer records a signed-out state under pref_key_user.
     */
    private fun updateLocalUser(user: UserEntity?) {
        PreferenceHelper.set(
            PreferenceHelper.defaultPrefs(this),
            "pref_key_user",
            user
        )
    }

    /**
     * The listener is unregistered before the base teardown, so no later preference write reaches
     * a destroyed activity.
     */
    override fun onDestroy() {
        PreferenceHelper.defaultPrefs(this)
            .unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    override fun isFullscreen(): Boolean = false

    /**
     * Popping inclusively from the first entry removes every back-stack entry and leaves only the
     * main fragment, which was never on the stack. An empty stack does nothing. The main
     * fragment's onResume is called directly so that it refreshes, because fragments added over it
     * never paused it.
     */
    override fun navigateToMain() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack(
                supportFragmentManager.getBackStackEntryAt(0).id,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            mainFragment.onResume()
        }
    }

    /**
     * The inactive-cart dialog falls back to this when it is restored without the cart's listener;
     * it does what the cart does.
     */
    override fun goToMain() = startActivity(Intent(this, MainActivity::class.java))

    /**
     * Opens the city picker. The picked city is compared with the stored one in onCityChanged, so
     * picking the same city changes nothing.
     */
    override fun onChange() {
        showCitySelectDialog(object : CitySelectDialog.CitySelectListener {
            override fun onCitySelected(city: CityEntitySmall) {
                onCityChanged(getSelectedCity(), city)
            }
        })
    }

    override fun navigateToProductDetails(
        product: ProductEntity,
        switchProduct: ProductEntity?
    ) {
        // The fragment is added rather than replaced, so the screen below stays in place. Popping
        // this entry reveals it again with the fade.
        val fragment = ProductDetailsFragment.newInstance(product, switchProduct)
        fragment.enterTransition = Fade()
        fragment.exitTransition = Fade()
        supportFragmentManager
            .beginTransaction()
            .add(R.id.contentFrameLayout, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Replace takes the current fragment out for this entry, and popping the entry restores it.
     * Unlike the other screens, the cart does not sit over the main fragment.
     */
    override fun navigateToCart() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.contentFrameLayout, CartFragment())
            .addToBackStack(null)
            .commit()
    }

    override fun navigateToSaleList(idSales: Int?) {
        navigateToSalesListFragment(idSales)
    }

    /**
     * Uses the same add-over pattern as product details, and badgeCount is passed through
     * unchanged.
     */
    override fun navigateSaleDetails(sale: SaleEntity, badgeCount: Int?) {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.contentFrameLayout, SaleDetailsFragment.newInstance(sale, badgeCount))
            .addToBackStack(null)
            .commit()
    }

    override fun showDotActiveOrders(show: Boolean) {
        showDotActiveOrdersInMenu(show)
    }

    override fun showDotActiveNotifications(notifications: Int) {
        showDotActiveNotificationsInMenu(notifications)
    }

    override fun navigateToLoginScreen() {
        navigateToLogin()
    }

    override fun navigateToCreateOrder() {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.contentFrameLayout, OrderCreateFragment())
            .addToBackStack(null)
            .commit()
    }

    override fun navigateToAddressSelect(fragment: Fragment, requestCode: Int) {
        AddressActivity.startForResult(fragment, requestCode)
    }

    override fun navigateToAddCard(fragment: Fragment) {
    }

    override fun navigateToConfirmCard(
        card: CardEntity,
        orderId: Int,
        totalSum: Double,
        deliveryType: DeliveryType?
    ) {
        // Each confirm-card screen is a new back-stack entry, so navigateToMain pops it together
        // with the rest of the order flow.
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.contentFrameLayout,
                ConfirmCardFragment.newInstance(card, orderId, totalSum, deliveryType)
            )
            .addToBackStack(null)
            .commit()
    }

    override fun navigateToChooseSelfPickupRestaurants(fragment: Fragment) {
    }

    override fun navigateToDrawRouteRestaurantsMap() {
    }

    override fun navigateToPreOrderTimeSelect(fragment: Fragment, requestCode: Int) {
    }

    /**
     * Starts a card payment with only the saved card's token and clears any Google Pay token left
     * from an earlier attempt.
     */
    override fun navigateToPay(recToken: String, deliveryType: DeliveryType?) {
        payWayForPay(recToken, null)
    }

    /** WayForPay pays the last order by card: its pay-method button's data, then the payment with the token. */
    private fun payWayForPay(recToken: String?, gpToken: String?) {
        this.recToken = recToken
        this.gpToken = gpToken
        // The card pay method's info is requested for both kinds of payment. Only the stored
        // tokens tell a saved card from Google Pay.
        vmPay.loadPayInfo(PayMethod.CARD.id)
    }

    /**
     * The arrays are copied into new ArrayLists for the request. The country is fixed to "UA", and
     * both stored tokens are passed, with the absent one as null.
     */
    private fun PaymentInfoEntity.toRequestData() = PaymentRequestData(merchantTransactionSecureType,
        ArrayList(productNames.asList()), ArrayList(productPrices.map { it.toInt() }), ArrayList(productCounts.map { it.toInt() }),
        merchantDomainName, orderReference, orderTimeout.toInt(), orderDate.toLong(), amount.toInt(), currency, serviceUrl,
        returnUrl, transactionType, merchantAccount, merchantSignature, recToken, "UA", gpToken = gpToken)

    /**
     * On success, the dialog's button clears the cart and returns to the main screen. On failure,
     * it reruns both payment steps with the tokens from the failed attempt.
     */
    private fun showPayResult(success: Boolean) {
        OrderCreateDialogFragment.newInstance(success, null, object : OrderCreateDialogFragment.OrderCreateDialogClickListener {
            override fun onClick() {
                if (success) {
                    // Clearing the cart key also reaches onSharedPreferenceChanged, which passes a
                    // null cart to the view model.
                    PreferenceHelper.set(PreferenceHelper.defaultPrefs(this@MainActivity), "KEY_PREF_CART", null)
                    navigateToMain()
                } else {
                    payWayForPay(recToken, gpToken)
                }
            }
        }).show(supportFragmentManager, "")
    }

    /**
     * Only the city and cart keys are handled here, and every key still goes to the base class
     * first. Parse failures become null: an unparsable city does nothing, while an unparsable cart
     * is passed on as null.
     */
    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        super.onSharedPreferenceChanged(prefs, key)
        when (key) {
            "pref_key_selected_products_city" -> {
                val prefs = PreferenceHelper.defaultPrefs(this)
                val pref =
                    prefs.getString("pref_key_selected_products_city", null)
                var city = try {
                    Gson().fromJson(
                        pref,
                        CityEntitySmall::class.java
                    )
                } catch (e: Exception) {
                    null
                }
                city?.let {
                    // Reloads data for the new city's id and then calls setSelectedCity.
                    viewModel.loadData(it.id, true)
                    setSelectedCity()
                }
            }
            "KEY_PREF_CART" -> {
                val prefs = PreferenceHelper.defaultPrefs(this)
                val pref = prefs.getString("KEY_PREF_CART", null)
                var cart = try {
                    Gson().fromJson(pref, CartEntity::class.java)
                } catch (e: Exception) {
                    null
                }

                viewModel.updateCart(cart)
            }
        }
    }

    /**
     * Only a real change of id resets state. Self-pickup is turned off and the cart is cleared
     * before the new city is written. Choosing the same id again keeps the cart.
     */
    override fun onCityChanged(previousCity: CityEntitySmall?, justSelectedCity: CityEntitySmall) {
        if (previousCity == null || previousCity.id != justSelectedCity.id) {
            PreferenceHelper.set(
                PreferenceHelper.defaultPrefs(this),
                "KEY_PREF_USE_TAKE_IT_MYSELF",
                false
            )
            PreferenceHelper.set(
                PreferenceHelper.defaultPrefs(this),
                "KEY_PREF_CART",
                null
            )
            PreferenceHelper.set(
                PreferenceHelper.defaultPrefs(this),
                "pref_key_selected_products_city",
                justSelectedCity
            )
        }
    }

    /**
     * Runs when an intent reaches the activity that is already running. If a
     * delivered-notification key is stored, its status is reported as "OPENED" with the stored
     * push token, or with an empty token when none parses.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val prefs = PreferenceHelper.defaultPrefs(this)
        val LAST_DELIVERED_NOTIFICATION_TOKEN_KEY =
            "pref_last_delivered_notification_token"
        val lastDeliveredPushKey = prefs.getString(
            LAST_DELIVERED_NOTIFICATION_TOKEN_KEY,
            null
        )
        lastDeliveredPushKey?.let {
            val notificationToken = try {
                Gson().fromJson(
                    PreferenceHelper.defaultPrefs(this)
                        .getString("pref_key_notification_token", null),
                    EsputnikToken::class.java
                )
            } catch (e: Exception) {
                null
            }
            viewModel.updateNotificationStatus(
                it,
                notificationToken?.mobilePushValue ?: "",
                "OPENED"
            )
        }
        Timber.tag("MainActivity").w("onNewIntent")
        Timber.tag("MainActivity").w("intent.extras: " + intent.extras)
        val esputnikLink = intent.extras?.getString("esputnikLink")
        Timber.tag("MainActivity").w("esputnikLink: $esputnikLink")
        esputnikLink?.let {
            Timber.w("must be send callEsputnikLink($it)")
        }
    }

    private fun showMainFragment() {
        // Not added to the back stack, so the main fragment is never popped. One that the system
        // restores, even one that a screen on the back stack replaced, is not added again.
        if (supportFragmentManager.findFragmentByTag("main_fragment") != null) return
        supportFragmentManager
            .beginTransaction()
            .add(R.id.contentFrameLayout, mainFragment, "main_fragment")
            .commit()
    }

    /**
     * The launch intent's extras are logged after the base setup has run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.tag("MainActivity").w("onCreate")
        Timber.tag("MainActivity").w("intent.extras: " + intent.extras)
        val esputnikLink = intent.extras?.getString("esputnikLink")
        Timber.tag("MainActivity").w("esputnikLink: $esputnikLink")
    }

    private fun setupFirebaseInstance() {
    }

    /**
     * Logs the status code of a failed payment data request.
     */
    private fun handleError(statusCode: Int) {
        Timber.w("loadPaymentData failed", String.format("Error code: %d", statusCode))
    }

    /**
     * PaymentData response object contains the payment information, as well as any additional
     * requested information, such as billing and shipping address.
     *
     * @param paymentData A response object returned by Google after a payer approves payment.
     */
    private fun handlePaymentSuccess(paymentData: PaymentData) {
        // A null JSON string ends the handling quietly. A missing key throws a JSONException,
        // which is caught below, so no payment starts.
        val paymentInfo = paymentData.toJson() ?: return
        try {
            val paymentMethodData = JSONObject(paymentInfo).getJSONObject("paymentMethodData")
            if (paymentMethodData
                    .getJSONObject("tokenizationData")
                    .getString("type") == "PAYMENT_GATEWAY" && paymentMethodData
                    .getJSONObject("tokenizationData")
                    .getString("token") == "examplePaymentMethodToken"
            ) {
                val alertDialog = AlertDialog.Builder(this)
                    .setTitle("Warning")
                    .setMessage(
                        "Gateway name set to \"example\" - please modify " +
                                "Constants.java and replace it with your own gateway."
                    )
                    .setPositiveButton("OK", null)
                    .create()
                alertDialog.show()
            }
            // Reading the billing name throws when the response has no billing address. That
            // aborts the handling before the payment starts.
            val billingName = paymentMethodData.getJSONObject("info")
                .getJSONObject("billingAddress").getString("name")
            Timber.d(
                "BillingName",
                billingName
            )
            Timber.d(
                "GooglePaymentToken", paymentMethodData
                    .getJSONObject("tokenizationData")
                    .getString("token")
            )
            // The gateway token becomes gpToken with no card token and then goes through the same
            // steps as a saved card.
            payWayForPay(null, paymentMethodData.getJSONObject("tokenizationData").getString("token"))
        } catch (e: JSONException) {
            Timber.e("handlePaymentSuccess", String.format("Error: %s", e.toString()))
        }
    }

    /**
     * Each call replaces any earlier listener, so only the latest one is notified.
     */
    fun passVal(listener: PaymentListener) {
        paymentListener = listener
    }

    // Back presses are ignored on this screen.
    override fun onBackPressed() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Value passed in AutoResolveHelper
        if (requestCode == 991) {
            // The status is logged for every result code that comes back for this request code.
            // Any other request code is ignored here.
            Timber.e("result", AutoResolveHelper.getStatusFromIntent(data)?.statusMessage ?: "empty")
            when (resultCode) {
                RESULT_OK ->
                    if (data != null) {
                        // The listener gets the raw intent before the payment data is parsed, even
                        // when parsing later yields nothing.
                        paymentListener?.success(data)
                        val paymentData = PaymentData.getFromIntent(data)
                        if (paymentData != null) {
                            handlePaymentSuccess(paymentData)
                        }
                    }
                RESULT_CANCELED -> {
                    // The user cancelled the payment attempt
                }
                // An error status only has its code logged. No dialog or retry follows.
                AutoResolveHelper.RESULT_ERROR -> {
                    val status: Status? = AutoResolveHelper.getStatusFromIntent(data)
                    if (status != null) {
                        handleError(status.statusCode)
                    }
                }

            }
        }
    }
}
