/*
 * Lists the navigation callbacks that a drawer-hosting activity exposes to its screens.
 */
package com.ralrimex.mafia.ui.core

interface NavigationDrawerActivity {
    fun onMenuClick()
    fun navigateToBarcode()
    fun navigateToMain()
    fun navigateToPersonalOffice()
    fun navigateToRestaurants()
    fun navigateToMyOrders()
    fun navigationToMessage()
    fun navigateToLogin()
    fun navigateToSalesListFragment(idSales: Int? = null)
}
