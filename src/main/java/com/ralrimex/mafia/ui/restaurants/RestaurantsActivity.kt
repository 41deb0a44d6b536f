/*
 * Hosts the restaurant list screen and keeps its data in step with the chosen city. When the city
 * changes it asks the city view model to load restaurants for the current selection. When the
 * selected-city preference changes it reapplies the selection through setSelectedCity, which is
 * what can lead back to onCityChanged.
 */
package com.ralrimex.mafia.ui.restaurants

import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.viewModels
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.ui.cities.CitySelectViewModel
import com.ralrimex.mafia.ui.orders.RestaurantListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
public class RestaurantsActivity : Hilt_RestaurantsActivity() {

    private val vmCity: CitySelectViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        setFragment(RestaurantListFragment(true), false)
    }

    override fun isFullscreen(): Boolean = false

    /**
     * Both parameters are ignored; the id comes from getSelectedCity(), and nothing is loaded when
     * that returns null.
     */
    override fun onCityChanged(previousCity: CityEntitySmall?, justSelectedCity: CityEntitySmall) {
        getSelectedCity()?.let { vmCity.loadRestaurants(it.id) }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // The base handling runs first for every key, before this class reacts to its own.
        super.onSharedPreferenceChanged(sharedPreferences, key)
        // Only the selected-city key is handled here; every other key is left to the base class.
        when (key) {
            "pref_key_selected_products_city" -> {
                setSelectedCity()
            }
        }
    }
}
