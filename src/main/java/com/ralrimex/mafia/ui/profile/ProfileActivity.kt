/*
 * Hosts the profile area: on start it shows one kept profile fragment and requests orders from
 * ProfileViewModel, then opens edit, bonus, delivery or contacts screens as navigation callbacks
 * fire; a change to the selected-city preference refreshes the city and updates that fragment.
 */
package com.ralrimex.mafia.ui.profile

import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.viewModels
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity(), ProfileNavigationActivity {

    /**
     * Kept as a single instance so the fragment shown at start is the same one later told to
     * update its city.
     */
    private val profileFragment = ProfileFragment()
    private val mainVM: MainViewModel by viewModels()
    private val viewModel: ProfileViewModel by viewModels()

    override fun isFullscreen(): Boolean = false

    override fun onCityChanged(previousCity: CityEntitySmall?, justSelectedCity: CityEntitySmall) = Unit

    override fun initView(savedInstanceState: Bundle?) {

        openPersonalOfficeFragment()
        viewModel.getOrders()
    }

    override fun navigateToMyAddresses() {

    }

    override fun navigateToEditProfile() {
        // Each detail screen passes true to setFragment, while the initial profile screen passes
        // false.
        setFragment(UserEditFragment(), true)
    }

    override fun navigateToBonusesInfo() {
        setFragment(BonusFragment(), true)
    }

    override fun navigateToDeliveryInfo() {
        setFragment(DeliveryInfoFragment(), true)
    }

    override fun navigateToContacts() {
        setFragment(ContactsFragment(), true)
    }

    private fun openPersonalOfficeFragment() {
        setFragment(profileFragment, false)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        super.onSharedPreferenceChanged(sharedPreferences, key)
        // Only this key triggers the refresh; any other key reaches the superclass handler alone.
        if (key == "pref_key_selected_products_city") {
            setSelectedCity()
            profileFragment.updateCity()
        }
    }
}
