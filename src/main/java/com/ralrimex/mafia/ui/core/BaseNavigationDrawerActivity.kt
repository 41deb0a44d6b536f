/*
 * Base activity for screens that share a side navigation drawer, which shows the user's name and
 * bonus balance, the selected city and that city's phone numbers. The signed-in user and the
 * selected city are read as Gson JSON from the default preferences. A preference change listener,
 * registered in onCreate and removed in onDestroy, redraws the drawer when either value changes.
 * Menu taps store a pending action and close the drawer, and onDrawerClosed runs that action once.
 * Opening and closing are done through drawer lock modes rather than plain open and close calls.
 */
package com.ralrimex.mafia.ui.core

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.gson.Gson
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.databinding.BaseNavDrawerActivityLayoutBinding
import com.ralrimex.mafia.ui.cities.CitySelectDialog
import com.ralrimex.mafia.ui.custom.showSnack
import com.ralrimex.mafia.ui.login.LoginActivity
import com.ralrimex.mafia.ui.main.MainActivity
import com.ralrimex.mafia.ui.main.MainViewModel
import com.ralrimex.mafia.ui.notification.NotificationActivity
import com.ralrimex.mafia.ui.orders.OrdersActivity
import com.ralrimex.mafia.ui.profile.ProfileActivity
import com.ralrimex.mafia.ui.restaurants.RestaurantsActivity
import com.ralrimex.mafia.ui.sales.SalesActivity
import com.ralrimex.mafia.utils.PreferenceHelper
import com.ralrimex.mafia.utils.PreferenceHelper.set
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Field
import timber.log.Timber

/**
 * Acts as its own drawer, click and preference listener; subclasses supply only isFullscreen and
 * onCityChanged.
 */
@AndroidEntryPoint
abstract class BaseNavigationDrawerActivity : Hilt_BaseNavigationDrawerActivity(),
    NavigationDrawerActivity, DrawerLayout.DrawerListener, View.OnClickListener,
    SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        const val TRACK_BUTTON_KEY = "trackButtonKey"
        private const val DEFAULT_TRACKED_ORDER_INDEX = 0
    }

    private val mainVm: MainViewModel by viewModels()
    /**
     * Last selected city seen by this activity, compared against each new selection in
     * onSharedPreferenceChanged.
     */
    var cityOld: CityEntitySmall? = null
    /**
     * Pending navigation from a menu tap, run and cleared in onDrawerClosed.
     */
    private var menuAction: (() -> Unit)? = null
    private var trackButtonBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Read once in onCreate, through setupNavigationView, to choose the drawer's top padding.
     */
    abstract fun isFullscreen(): Boolean
    protected lateinit var binding: BaseNavDrawerActivityLayoutBinding

    override fun getContentViewId(): ViewGroup = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        // getContentViewId reads the lateinit binding, so inflating it before super.onCreate keeps
        // any call made during the parent's creation from failing.
        binding = BaseNavDrawerActivityLayoutBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        // Captured before the listener is registered, so the first change is compared against the
        // city stored at startup.
        cityOld = getSelectedCity()
        setupNavigationView()
        registerSpListener()
        initListeners()
        setUserInfo()
        setSelectedCity()
        setSelectedMenuItem()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Close the drawer on touches outside the navigation view
        binding.navigationView.apply {
            val outRect = Rect()
            getGlobalVisibleRect(outRect)
            // ev is asserted non-null and throws otherwise; every touch outside the drawer's
            // visible bounds forces it closed, and the event is still passed on below.
            if (!outRect.contains(ev!!.rawX.toInt(), ev.rawY.toInt())) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        unRegisterSpListener()
        super.onDestroy()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when (key) {
            "pref_key_selected_products_city" -> {
                val city = getSelectedCity()
                setSelectedCity()
                // On the first selection (cityOld null) no snackbar is shown, but the cart is
                // still reset and onCityChanged gets a null previous city.
                if (cityOld != null) showSnack(this, binding.root, getString(R.string.city_updated_success))
                // Uses CityEntitySmall's equals; whenever it reports a difference, null is written
                // under the cart key.
                if (cityOld != city) {
                    PreferenceHelper.defaultPrefs(this).set("KEY_PREF_CART", null)
                }
                // A cleared or unparsable city skips the callback, but cityOld still becomes null
                // below.
                if (city != null) onCityChanged(cityOld, city)
                cityOld = city
            }
            "pref_key_user" -> {
                setUserInfo()
            }
        }
    }

    /**
     * Toggles the drawer: LOCKED_OPEN opens it and LOCKED_CLOSED closes it, and each mode also
     * blocks swiping until changed again.
     */
    override fun onMenuClick() {        // Show navigation view
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)

        }
    }

    override fun navigateToMain() {
        openScreen(MainActivity::class.java)
    }

    override fun navigateToBarcode() {
    }

    /**
     * Extra is added only when an id is given; the menu calls this with no argument.
     */
    override fun navigateToSalesListFragment(idSales: Int?) {
        val intent = Intent(this, SalesActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        if (idSales != null) {
            intent.putExtra("ID_SALES", idSales)
        }
        startActivity(intent)
    }

    override fun navigateToPersonalOffice() {
        openScreen(ProfileActivity::class.java)
    }

    override fun navigateToRestaurants() {
        openScreen(RestaurantsActivity::class.java)
    }

    fun startCall(phone: String) {
        // ACTION_DIAL only fills in the dialer, so no call permission is involved.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))

    }

    override fun navigateToLogin() {
        openScreen(LoginActivity::class.java)
    }

    override fun navigateToMyOrders() {
        openScreen(OrdersActivity::class.java)
    }

    override fun navigationToMessage() {
        openScreen(NotificationActivity::class.java)
    }

    /**
     * CLEAR_TASK with NEW_TASK empties the current task, so the opened screen becomes its only
     * activity and back does not return here.
     */
    private fun <T> openScreen(cl: Class<T>) {
        val intent = Intent(this, cl)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerStateChanged(newState: Int) {}

    override fun onDrawerOpened(drawerView: View) {}

    override fun onDrawerClosed(drawerView: View) {
        // Runs after the close animation so the next screen starts once the drawer is gone;
        // clearing it keeps a later close from repeating the action.
        menuAction?.invoke()
        menuAction = null
    }

    override fun onClick(view: View?) {
        when (view?.id) {
        }
    }

    override fun onBackPressed() {
        // Back first closes an open drawer; with an empty fragment back stack, any screen except
        // MainActivity goes to main instead of finishing.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else if (supportFragmentManager.backStackEntryCount < 1 && this !is MainActivity) {
            navigateToMain()
        } else {
            super.onBackPressed()
        }
    }

    private fun initListeners() {
        binding.navLay.apply {
            binding.drawerLayout.addDrawerListener(this@BaseNavigationDrawerActivity)

            navDrawerCloseImageView.setOnClickListener {
                binding.drawerLayout.closeDrawers()
            }
            btnLogin.setOnClickListener {
                navigateToLogin()
            }
            // Guests get no action because the bonus block is hidden for them by setUserInfo.
            bonusesC.setOnClickListener {
                if (isUserLogged()) {
                    setAction { navigateToPersonalOffice() }
                }
            }
            btnChooseCity.setOnClickListener {
                showCitySelectDialog(object : CitySelectDialog.CitySelectListener {
                    override fun onCitySelected(city: CityEntitySmall) {
                        // Written before the city so this flag is already false when the city
                        // change reaches onCityChanged through the preference listener.
                        PreferenceHelper.defaultPrefs(this@BaseNavigationDrawerActivity)
                            .set("KEY_PREF_USE_TAKE_IT_MYSELF", false)
                        PreferenceHelper.defaultPrefs(this@BaseNavigationDrawerActivity).set(
                            "pref_key_selected_products_city",
                            city
                        )
                    }
                })
            }

            btnMain.setOnClickListener {
                setAction { navigateToMain() }
            }

            btnSales.setOnClickListener {
                setAction { navigateToSalesListFragment() }
            }

            btnRestaurant.setOnClickListener {
                setAction { navigateToRestaurants() }
            }

            btnNotification.setOnClickListener {
                setAction { navigationToMessage() }
            }


            btnMyOrders.setOnClickListener {
                setAction { navigateToMyOrders() }
            }

            btnCall.setOnClickListener {
                setAction { startCall(getString(R.string.phone_to_call)) }
            }
            btnPhone.setOnClickListener {
                // The dial buttons read the numbers that setPhonesNumber last put into their text
                // views.
                setAction { startCall(tvPhone.text.toString()) }
            }
            btnKyivstar.setOnClickListener {
                setAction { startCall(tvPhoneK.text.toString()) }
            }
            btnVodaphone.setOnClickListener {
                setAction { startCall(tvPhoneV.text.toString()) }
            }
            btnLifeCell.setOnClickListener {
                setAction { startCall(tvPhoneL.text.toString()) }
            }
        }
    }

    private fun setUserInfo() {
        val preferences = PreferenceHelper.defaultPrefs(this)
        val user = try {
            // Gson returns null for a missing string, and a parse error is caught, so both cases
            // show the guest state.
            Gson().fromJson(preferences.getString("pref_key_user", null), UserEntity::class.java)
        } catch (e: Exception) {
            null
        }
        binding.navLay.apply {
            if (user != null) {
                val userBonus = user.bonusAmount
                navDrawerUserName.text = user.name
                // Balance is the raw bonus amount followed by the currency string.
                tvBalanceValue.text = "$userBonus ${getString(R.string.all_uah)}"
                btnLogin.gone()
                bonusesC.visible()
            } else {
                navDrawerUserName.text = getString(R.string.gest)
                bonusesC.gone()
                btnLogin.visible()
            }
        }
    }

    fun setSelectedCity() {
        val city = getSelectedCity()
        binding.navLay.apply {
            // Called on startup and on every city change, so each button's visibility is
            // recomputed from the current city.
            tvCity.text = city?.title ?: getString(R.string.all_default_city_title)

            val codeOperUA = mutableListOf("044", "056", "057", "051")
            val codeK = mutableListOf("067", "068", "096", "097", "098")
            val codeV = mutableListOf("050", "066", "095", "099")
            val codeL = mutableListOf("063", "073", "093")

            // Each list feeds one button, and each button shows at most one phone of the city.
            setPhonesNumber(codeOperUA, tvPhone, btnPhone, city)
            setPhonesNumber(codeK, tvPhoneK, btnKyivstar, city)
            setPhonesNumber(codeV, tvPhoneV, btnVodaphone, city)
            setPhonesNumber(codeL, tvPhoneL, btnLifeCell, city)
        }
    }

    // Shows the first city phone that contains one of the given codes
    private fun setPhonesNumber(
        codesCities: MutableList<String>,
        tv: TextView,
        btn: FrameLayout,
        city: CityEntitySmall?
    ) {
        // Hidden first so a city with no matching phone, or no city at all, leaves the button
        // hidden.
        btn.gone()
        city?.phones?.phone?.forEach { seq ->
            codesCities.forEach { code ->
                if (seq.contains(code)) {
                    btn.visible()
                    tv.text = seq
                    // Returns from setPhonesNumber itself, so later phones and codes are not
                    // checked.
                    return
                }
            }
        }

    }

    private fun setSelectedMenuItem() {
        binding.navLay.apply {

        }


    }

    /**
     * Closing the drawer here leads to onDrawerClosed, which runs the stored action.
     */
    private fun setAction(action: () -> Unit) {
        menuAction = action
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

    }

    private fun setupNavigationView() {
        try {
            // Let the drawer take the full screen width
            val mDragger: Field = binding.drawerLayout.javaClass.getDeclaredField("mMinDrawerMargin")
            // The field is private, so it must be made accessible before it can be written.
            mDragger.setAccessible(true)
            mDragger.set(binding.drawerLayout, 0)
            binding.drawerLayout.requestLayout()
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        } catch (e: Exception) {
            // If reflection fails, only the message is logged and the drawer keeps the default
            // margin; the padding below is still applied.
            Timber.e(e.message.toString())

        }
        /**
         * Setting padding for the view to render edge to edge
         */
        if (isFullscreen()) {
            // In fullscreen mode the drawer draws under the status bar, so its content is pushed
            // down by that bar's height.
            binding.navigationView.setPadding(
                0,
                resources.getDimensionPixelSize(R.dimen.status_bar_height),
                0,
                0
            )
        } else {
            binding.navigationView.setPadding(
                0,
                0,
                0,
                0
            )
        }
    }


    /**
     * Called only with a non-null new city; previousCity is null on the first selection.
     */
    abstract fun onCityChanged(previousCity: CityEntitySmall?, justSelectedCity: CityEntitySmall)


    fun showCitySelectDialog(listener: CitySelectDialog.CitySelectListener) {
        val selectedCity = getSelectedCity()
        // Without a stored city the dialog opens with id 1 preselected.
        CitySelectDialog
            .newInstance(selectedCity?.id ?: 1, listener)
            .show(supportFragmentManager, null)
    }

    private fun isUserLogged(): Boolean {
        val preferences = PreferenceHelper.defaultPrefs(this)
        val user = try {
            // Same parse as setUserInfo; a missing or malformed user counts as logged out.
            Gson().fromJson(preferences.getString("pref_key_user", null), UserEntity::class.java)
        } catch (e: Exception) {
            null
        }
        return user != null
    }

    private fun registerSpListener() {
        // Paired with unRegisterSpListener in onDestroy so the preferences do not keep calling a
        // destroyed activity.
        PreferenceHelper.defaultPrefs(this).registerOnSharedPreferenceChangeListener(this)
    }

    private fun unRegisterSpListener() {
        PreferenceHelper.defaultPrefs(this).unregisterOnSharedPreferenceChangeListener((this))
    }

    /**
     * Parsed again on every call, so it always reflects the stored value; missing or malformed
     * JSON yields null.
     */
    fun getSelectedCity(): CityEntitySmall? = try {
        Gson().fromJson(
            PreferenceHelper.defaultPrefs(this).getString("pref_key_selected_products_city", null),
            CityEntitySmall::class.java
        )
    } catch (e: Exception) {
        null
    }

    fun showDotActiveOrdersInMenu(isShow: Boolean) {
        if (isShow) {
            binding.navLay.dotNewOders.visible()
        } else {
            binding.navLay.dotNewOders.gone()
        }
    }

    fun showDotActiveNotificationsInMenu(count: Int) {
        // Zero or negative counts hide the badge; a positive count is shown as its number.
        if (count > 0) {
            binding.navLay.tvNewNotif.visible()
            binding.navLay.tvNewNotif.text = count.toString()
        } else {
            binding.navLay.tvNewNotif.gone()
        }
    }


    private fun showPinCodeDialog() {

    }

    private fun navigateToMyOrderDetails(trackedOrderIndex: Int = DEFAULT_TRACKED_ORDER_INDEX) {

    }

}
