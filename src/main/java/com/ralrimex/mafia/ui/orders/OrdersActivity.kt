/*
 * Hosts the orders screens. On first creation it places the order list in contentFrameLayout, and
 * it carries out the list's navigation requests by stacking detail screens on top. The view model
 * is registered as a lifecycle observer, and the active-orders dot is forwarded to the menu.
 */
package com.ralrimex.mafia.ui.orders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.ui.core.BaseActivity
import com.ralrimex.mafia.ui.orders.orderdetails.OrderDetailsActiveFragment
import com.ralrimex.mafia.ui.orders.orderdetails.OrderDetailsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrdersActivity : Hilt_OrdersActivity(), OrdersNavigationActivity {

    private val viewModel: OrdersViewModel by viewModels()

    override fun isFullscreen(): Boolean = false

    override fun onCityChanged(
        previousCity: CityEntitySmall?,
        justSelectedCity: CityEntitySmall
    ) {
        //nothing is needed to do here
    }

    override fun initView(savedInstanceState: Bundle?) {
        lifecycle.addObserver(viewModel)
        // After recreation the FragmentManager restores the list itself, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) showMyOrdersFragment(intent.getIntExtra(TRACKED_ORDER_INDEX_KEY, DEFAULT_TRACKED_ORDER_INDEX))
    }

    override fun openMenu() = onMenuClick()

    override fun navigateToOrderDetails(order: OrderEntity) {
        // add rather than replace keeps the list underneath, and the back stack entry lets Back
        // remove this screen and show the list again.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.contentFrameLayout, OrderDetailsFragment.newInstance(order))
            .addToBackStack(null)
            .commit()
    }

    override fun navigateToActiveOrder(order: OrderEntity) {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.contentFrameLayout, OrderDetailsActiveFragment.newInstance(order))
            .addToBackStack(null)
            .commit()
    }

    override fun showDotActiveOrders(b: Boolean) : Unit = showDotActiveOrdersInMenu(b)

    private fun showMyOrdersFragment(trackedOrderIndex: Int) {
        // The list is not put on the back stack, so Back can never pop it and leave the container
        // empty.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.contentFrameLayout, OrderListFragment.init(trackedOrderIndex))
            .commit()
    }

    companion object {

        const val DEFAULT_TRACKED_ORDER_INDEX = -1
        const val TRACKED_ORDER_INDEX_KEY = "trackedOrderIndexKey"

        /**
         * The intent carries no tracked index, so initView falls back to
         * DEFAULT_TRACKED_ORDER_INDEX.
         */
        fun init(
            context: Context
        ) = Intent(context, OrdersActivity::class.java)
    }
}
