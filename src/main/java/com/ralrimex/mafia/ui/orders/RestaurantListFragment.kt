/*
 * Shows the restaurants of the selected city, lets the user pick one for the order being built,
 * and lets them dial a restaurant's phone. Restaurant loading and the chosen restaurant live in
 * activity-scoped view models, so the pick reaches whichever screen shares the activity after this
 * one pops. Orders and notifications use fragment-scoped view models only to light "new" dots. The
 * fromActivity flag switches between drawer-hosted mode (menu button, drawer dots, refresh on
 * resume) and back-stack mode (back button pops). binding is only set in getContentViewId, so
 * initView and subscribeObservables depend on it having run first.
 */
package com.ralrimex.mafia.ui.orders

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.RestaurantEntity
import com.ralrimex.mafia.databinding.RestaurantListFragmentBinding
import com.ralrimex.mafia.ui.adapters.RestaurantsAdapter
import com.ralrimex.mafia.ui.cities.CitySelectViewModel
import com.ralrimex.mafia.ui.core.BaseFragment
import com.ralrimex.mafia.ui.core.BaseNavigationDrawerActivity
import com.ralrimex.mafia.ui.core.NavigationDrawerActivity
import com.ralrimex.mafia.ui.custom.DefaultItemDecoration
import com.ralrimex.mafia.ui.main.fragment.order.OrderCreateFragmentVm
import com.ralrimex.mafia.ui.notification.NotificationsViewModel
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class RestaurantListFragment(private val fromActivity: Boolean = false) :
    Hilt_RestaurantListFragment(),
    RestaurantsAdapter.RestaurantsCallback {

    private lateinit var adapter: RestaurantsAdapter
    /**
     * Both activity-scoped models are shared with other fragments of the same activity, which is
     * how the selection in onRestaurantsClick outlives this fragment.
     */
    private val vm: OrderCreateFragmentVm by activityViewModels()
    private val vmCity: CitySelectViewModel by activityViewModels()
    private lateinit var binding: RestaurantListFragmentBinding
    private val orderVm: OrdersViewModel by viewModels()
    private val notifVm: NotificationsViewModel by viewModels()
    /**
     * Stays null in back-stack mode, so every drawerNavigation?. call below does nothing there.
     */
    private var drawerNavigation: BaseNavigationDrawerActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When opened from an activity, the host drives the navigation drawer
        if (fromActivity) {
            // Attaching in drawer mode to a host lacking NavigationDrawerActivity fails
            // immediately with an exception.
            if (activity !is NavigationDrawerActivity) {
                throw IllegalArgumentException(
                    "Activity must implement NavigationDrawerActivity and " +
                        "PersonalOfficeNavigationActivity"
                )
            }
            drawerNavigation = activity as BaseNavigationDrawerActivity
        }
    }

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = RestaurantListFragmentBinding.inflate(layoutInflater, container, false)

        // In drawer mode the back button becomes a menu button; its click opens the drawer, as set
        // in initView.
        if (fromActivity) binding.toolbar.btnBack.setImageResource(R.drawable.ic_menu)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (fromActivity) {
            // Reloaded on every resume so the dots reflect changes made on other screens.
            orderVm.loadOrders()
            notifVm.getNotifications()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vmCity.loadRestaurants(getSelectedCityId())
        initAdapter()
        binding.toolbar.btnBack.setOnClickListener {
            if (fromActivity) drawerNavigation?.onMenuClick()
            else parentFragmentManager.popBackStack()
        }
    }

    private fun initAdapter() {
        adapter = RestaurantsAdapter(fromActivity, this)
        binding.rv.adapter = adapter
        // Adds 16dp spacing on all four sides of each item.
        binding.rv.addItemDecoration(
            DefaultItemDecoration(
                resources.getDimensionPixelSize(R.dimen.general_16dp),
                resources.getDimensionPixelSize(R.dimen.general_16dp),
                resources.getDimensionPixelSize(R.dimen.general_16dp),
                resources.getDimensionPixelSize(R.dimen.general_16dp)
            )
        )
    }

    override fun subscribeObservables() {
        vmCity.restaurants.observe(viewLifecycleOwner) { r ->
            gone(binding.pb)
            when (r.status) {
                Resource.Status.LOADING -> visible(binding.pb)
                Resource.Status.SUCCESS -> r.data?.let { adapter.setList(it) }
                Resource.Status.ERROR -> {
                    showToastMessage(getString(R.string.error_fetching_restaurants))
                    Timber.e(r.e?.message ?: "Error Fetching Restaurants")
                }
                else -> {}
            }
        }
        orderVm.orderList.observe(this) { order ->
            when (order.status) {
                Resource.Status.SUCCESS -> {
                    // Missing data counts as no orders. The dot is only ever switched on here,
                    // never cleared.
                    val list = order.data ?: emptyList()
                    val activeOrder = orderVm.getActiveOrders(list)
                    if (activeOrder) {
                        visible(binding.toolbar.ivDotNew)
                        drawerNavigation?.showDotActiveOrdersInMenu(true)
                    }
                }
                else -> {}
            }
        }
        notifVm.notificationsData.observe(viewLifecycleOwner) { notificationResource ->
            when (notificationResource.status) {
                Resource.Status.SUCCESS -> {
                    val list = notificationResource.data ?: emptyList()
                    val countNotReadNotificationMessages = notifVm.getNotReadMessages(list)
                    // For example, 3 unread messages show the toolbar dot and back button and pass
                    // 3 to the drawer; 0 changes nothing.
                    if (countNotReadNotificationMessages > 0) {
                        visible(binding.toolbar.ivDotNew)
                        visible(binding.toolbar.btnBack)
                        drawerNavigation?.showDotActiveNotificationsInMenu(countNotReadNotificationMessages)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Marks the restaurant in the city model and stores it in the order model before popping, so
     * the previous screen finds it already set.
     */
    override fun onRestaurantsClick(r: RestaurantEntity) {
        vmCity.checkRestaurant(r.id)
        vm.setRestaurant(r)
        parentFragmentManager.popBackStack()
    }

    override fun onCall(r: RestaurantEntity) {
        // ACTION_DIAL only opens the dialer prefilled with "tel:" plus phones as given; it does
        // not place the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + r.phones)))
    }
}
