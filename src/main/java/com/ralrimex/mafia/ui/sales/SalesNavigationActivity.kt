/*
 * Navigation and menu-badge callbacks that SalesActivity implements by adding fragments and
 * forwarding badge calls.
 */
package com.ralrimex.mafia.ui.sales

import com.ralrimex.mafia.data.models.SaleEntity

interface SalesNavigationActivity {
    fun openMenu()
    fun navigateToSalesDetails(sale: SaleEntity)
    fun showDotActiveOrders(show: Boolean)
    fun showDotActiveNotifications(count: Int)
}
