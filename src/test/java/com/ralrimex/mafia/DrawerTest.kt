/*
 * Checks that each drawer item of a signed-in user's main screen opens its own screen. open taps
 * an item through tapInDrawer and takes the next intent the app started. Screens are matched by
 * class name, and the call item by its dial action and number.
 */
package com.ralrimex.mafia

import android.content.Intent
import android.view.View
import com.ralrimex.mafia.ui.cities.CitySelectDialog
import com.ralrimex.mafia.ui.core.BaseNavigationDrawerActivity
import com.ralrimex.mafia.ui.main.MainActivity
import com.ralrimex.mafia.ui.notification.NotificationActivity
import com.ralrimex.mafia.ui.orders.OrdersActivity
import com.ralrimex.mafia.ui.profile.ProfileActivity
import com.ralrimex.mafia.ui.restaurants.RestaurantsActivity
import com.ralrimex.mafia.ui.sales.SalesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class DrawerTest : SettledAppTest() {
    /** Opens [a]'s drawer, taps [item] and returns what that started once the drawer has closed. */
    private fun open(a: BaseNavigationDrawerActivity, item: Int): Intent {
        tapInDrawer(a, item)
        // nextStartedActivity removes the intent it returns, so each open sees only the one that
        // its own tap started.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun eachItemOfTheDrawerOpensItsScreen() {
        signIn("380501000601")
        val a = startApp() as MainActivity
        mapOf(R.id.btnRestaurant to RestaurantsActivity::class.java, R.id.btnNotification to NotificationActivity::class.java,
            R.id.btnMyOrders to OrdersActivity::class.java, R.id.bonusesC to ProfileActivity::class.java
        ).forEach { (item, screen) -> assertEquals(screen.name, open(a, item).component!!.className) }
        val call = open(a, R.id.btnCall)
        assertEquals(Intent.ACTION_DIAL to "tel:" + a.getString(R.string.phone_to_call), call.action to call.dataString)
        // Opens the city list first, so the Sales item is tapped while that dialog is up.
        a.findViewById<View>(R.id.navigationView)!!.findViewById<View>(R.id.btnChooseCity)!!.performClick()
        idleUntil { a.supportFragmentManager.fragments.any { it is CitySelectDialog } }
        val sales = open(a, R.id.btnSales)
        assertEquals(SalesActivity::class.java.name, sales.component!!.className)
        // Builds SalesActivity from the intent it was sent, so Main is checked from another
        // screen's drawer.
        val main = open(Robolectric.buildActivity(SalesActivity::class.java, sales).setup().get(), R.id.btnMain)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
    }
}
