/*
 * Callbacks the order list uses to make its host open the menu, navigate to order screens and
 * toggle the active-orders dot.
 */
package com.ralrimex.mafia.ui.orders

import com.ralrimex.mafia.data.models.OrderEntity

interface OrdersNavigationActivity {

    fun openMenu()

    fun navigateToOrderDetails(order: OrderEntity)

    fun navigateToActiveOrder(order: OrderEntity)

    fun showDotActiveOrders(b: Boolean)
}
