/*
 * Repeats a past order from the orders screen and checks what the cart gets. repeatFirst opens the
 * orders from the drawer, waits for the city's product catalogue in MainViewModel, taps repeat on
 * the first row, recreates the activity as a turned phone would if asked, and only then confirms
 * the child dialog.
 */
package com.ralrimex.mafia

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralrimex.mafia.ui.dialog.MessageDialogFragment
import com.ralrimex.mafia.ui.main.MainViewModel
import com.ralrimex.mafia.ui.main.fragment.CartFragment
import com.ralrimex.mafia.ui.orders.OrdersActivity
import org.junit.Assert.assertTrue
import org.junit.Test

class RepeatOrderTest : OrdersAppTest() {
    /** Opens the orders, taps "repeat" on the first and says yes, after the phone turns if [turn]; returns the screen. */
    private fun repeatFirst(until: String, turn: Boolean = false): OrdersActivity {
        var a = fromDrawer(R.id.btnMyOrders) { shows(it, until) } as OrdersActivity
        idleUntil { ViewModelProvider(a)[MainViewModel::class.java].listProduct.value?.data != null } // the city's catalogue, as a user waits for it
        row(a, 0).findViewById<View>(R.id.btnRepeat)!!.performClick()
        // Recreating before confirming checks that the pending confirmation survives the new
        // activity.
        if (turn) a = recreate(a) as OrdersActivity
        confirmChild(a)
        return a
    }

    @Test
    fun aPastOrderGoesBackIntoTheCart() {
        signIn("380501640001")
        server.moveOrder(placeOrder(101 to 2, 105 to 1), "finished")
        val a = repeatFirst("401 UAH", turn = true)
        // The cart totals today's catalogue, 2 × 189 + 45 = 423, not the 401 the order shows.
        idleUntil { a.top<CartFragment>() != null && shows(a, "Маргарита", "Кола", "423 UAH") }
    }

    @Test
    fun theCartTakesTodaysPrices() {
        signIn("380501640002")
        server.moveOrder(placeOrder(101 to 2), "finished")
        // Raises the pizza to 199 so the cart shows 2 × 199 = 398; finally puts back 189 for the
        // other tests on the same server.
        server.setPrice(101, 199)
        try {
            val a = repeatFirst("361 UAH")
            idleUntil { a.top<CartFragment>() != null && shows(a, "398 UAH") }
        } finally {
            server.setPrice(101, 189)
        }
    }

    @Test
    fun anOrderFromAnotherCityIsNotRepeated() {
        signIn("380501640003")
        // Placed in city 2, so the repeat is refused with the other-city message.
        server.moveOrder(placeOrder(105 to 1, city = 2), "finished")
        val a = repeatFirst("45 UAH")
        idleUntil { a.top<MessageDialogFragment>() != null }
        assertTrue(texts(a.top<MessageDialogFragment>()!!.requireView()).contains(a.getString(R.string.error_repeat_order_from_other_city)))
    }
}
