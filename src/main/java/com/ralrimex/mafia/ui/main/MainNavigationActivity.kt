/*
 * Navigation contract, visible only inside this module, that a host activity implements. Fragments
 * in the main flow call it to open screens and to update notification and order badges.
 */
package com.ralrimex.mafia.ui.main

import androidx.fragment.app.Fragment
import com.ralrimex.mafia.data.models.CardEntity
import com.ralrimex.mafia.data.models.DeliveryType
import com.ralrimex.mafia.data.models.ProductEntity
import com.ralrimex.mafia.data.models.SaleEntity

internal interface MainNavigationActivity {

    fun navigateToMain()

    fun navigateToLoginScreen()

    /**
     * Takes the calling fragment, so the implementation can tie the new screen to it.
     */
    fun navigateToAddCard(fm: Fragment)

    fun navigateToPay(recToken: String, deliveryType: DeliveryType?)

    fun navigateToConfirmCard(
        card: CardEntity,
        orderId: Int,
        totalSum: Double,
        deliveryType: DeliveryType?
    )

    fun navigateSaleDetails(sale: SaleEntity, badgeCount: Int?)

    /**
     * switchProduct defaults to null, so callers may leave it out.
     */
    fun navigateToProductDetails(product: ProductEntity, switchProduct: ProductEntity? = null)

    fun navigateToCart()

    fun navigateToAddressSelect(fm: Fragment, requestCode: Int)

    fun navigateToSaleList(idSales: Int?)

    fun navigateToCreateOrder()

    fun navigateToPreOrderTimeSelect(fm: Fragment, requestCode: Int)

    fun navigateToDrawRouteRestaurantsMap()

    fun navigateToChooseSelfPickupRestaurants(fragment: Fragment)

    /**
     * Gets a count, while showDotActiveOrders below gets only a visibility flag.
     */
    fun showDotActiveNotifications(countNotifications: Int)

    fun showDotActiveOrders(isVisible: Boolean)

}
