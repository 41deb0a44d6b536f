/*
 * Hosts the sales screens in a fullscreen activity. On first creation it adds the sale list
 * fragment, and picking a sale adds a details fragment into the same container. It listens for
 * preference changes, and when the selected products city changes it refreshes the selected city
 * and reloads MainViewModel data for it. Menu and badge calls go to inherited methods.
 */
package com.ralrimex.mafia.ui.sales

import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.viewModels
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.data.models.SaleEntity
import com.ralrimex.mafia.ui.main.MainViewModel
import com.ralrimex.mafia.utils.GlobalConstants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SalesActivity : Hilt_SalesActivity(), SalesNavigationActivity,
    SharedPreferences.OnSharedPreferenceChangeListener {
    private val mainVM: MainViewModel by viewModels()

    companion object {
       const val ID_SALES = "ID_SALES"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registers the view model so it receives this activity's lifecycle events.
        lifecycle.addObserver(mainVM)

        // After recreation the fragment manager restores its fragments, so adding the list again
        // would stack a duplicate.
        if (savedInstanceState == null)
            showSalesListFragment()
    }

    private fun showSalesListFragment() = supportFragmentManager.beginTransaction()
        .add(R.id.contentFrameLayout, SaleListFragment())
        .commit()

    /**
     * Does nothing; a city change reloads data in onSharedPreferenceChanged instead.
     */
    override fun onCityChanged(previousCity: CityEntitySmall?, justSelectedCity: CityEntitySmall) {}

    override fun openMenu() {
        onMenuClick()
    }

    override fun navigateToSalesDetails(sale: SaleEntity) {
        // Uses add rather than replace, so the list fragment stays underneath the details.
        supportFragmentManager.beginTransaction()
            .add(R.id.contentFrameLayout, SaleDetailsFragment.newInstance(sale, null))
            .commit()
    }

    override fun isFullscreen() = true

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // The base handling runs for every key before the city filter below.
        super.onSharedPreferenceChanged(sharedPreferences, key)

        if (key != GlobalConstants.SharedPrefs.KEY_PREF_SELECTED_PRODUCTS_CITY)
            return

        setSelectedCity()

        getSelectedCity()?.let {
            mainVM.loadData(it.id, false)
        }
    }

    override fun showDotActiveOrders(show: Boolean) {
        showDotActiveOrdersInMenu(show)
    }

    override fun showDotActiveNotifications(count: Int) {
        showDotActiveNotificationsInMenu(count)
    }
}
