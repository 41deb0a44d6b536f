/*
 * Drives the product details screen from the menu and checks its prices, the cart it writes to
 * preferences, and that it does not reopen by itself. Each test starts the menu, taps a product by
 * its text and waits for the details fragment's view before touching it.
 */
package com.ralrimex.mafia

import android.view.View
import android.widget.TextView
import com.ralrimex.mafia.data.models.CartEntity
import com.ralrimex.mafia.ui.main.fragment.CartFragment
import com.ralrimex.mafia.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ProductDetailsTest : MenuJobTest() {
    /**
     * Reads the cart the app keeps in default preferences under KEY_PREF_CART; it is null until
     * something goes into the basket.
     */
    private fun cart() = PreferenceHelper.get<CartEntity>(PreferenceHelper.defaultPrefs(app), "KEY_PREF_CART")

    @Test
    fun aProductShowsItsAdditionsAndGiftsWhichCountInTheTotalAndGoesIntoTheCart() {
        val a = startMenu()
        click(a.window.decorView, "Маргарита")
        idleUntil { a.details()?.view != null }
        val v = a.details()!!.requireView()
        waitFor(v, "Маргарита", "189 UAH", "Додатковий сир", "+35 UAH", "Бекон", "+45 UAH", "No gift", "Часниковий соус")
        click(v, "Додатковий сир")
        // 189 for the pizza plus 35 for the extra cheese gives 224.
        waitFor(v, "224 UAH")
        click(v, "Basket")
        idleUntil { cart() != null }
        assertEquals(1, cart()!!.productList.single().quantity)
        v.findViewById<View>(R.id.btnPlus)!!.performClick()
        // The plus button doubles the line: 2 × 224 = 448.
        waitFor(v, "448 UAH")
        click(v, "Часниковий соус")
        // Picking the garlic sauce gift raises the total by 2, to 450; the cart's gift count is
        // then awaited on its own below.
        waitFor(v, "450 UAH")
        idleUntil { cart()!!.productList.single().gifts!!.single().quantity == 1 }
        val line = cart()!!.productList.single()
        // Product 101 at quantity 2, then the additions' quantities 1 and 0.
        assertEquals(listOf(101, 2, 1, 0), listOf(line.id, line.quantity) + line.additions!!.map { it.quantity })
    }

    @Test
    fun theTakeAwayPairCostsItsPriceAndDoubleAdditions() {
        // The server clock is set to noon before the menu starts, and the pick-up pair button is
        // then waited for until it shows.
        server.clock = at(12)
        val a = startMenu()
        val button = a.findViewById<TextView>(R.id.btnPickUp50)!!
        idleUntil { button.isShown }
        button.performClick()
        waitFor(a.window.decorView, "284 UAH")
        click(a.window.decorView, "Маргарита")
        idleUntil { a.details()?.view != null }
        val v = a.details()!!.requireView()
        // In pair mode each addition doubles, 35 to 70 and 45 to 90, so cheese takes 284 to 354.
        waitFor(v, "284 UAH", "+70 UAH", "+90 UAH")
        click(v, "Додатковий сир")
        waitFor(v, "354 UAH")
    }

    @Test
    fun aProductOpensOnceNotAgainWhenTheMainScreenComesBack() {
        val a = startMenu()
        click(a.window.decorView, "Пепероні")
        idleUntil { a.details()?.view != null }
        a.details()!!.requireView().findViewById<View>(R.id.productDetailsToolbarBackImageView)!!.performClick()
        idleUntil { a.details() == null }
        a.findViewById<View>(R.id.btnCart)!!.performClick()
        idleUntil { a.supportFragmentManager.fragments.any { it is CartFragment && it.view != null } }
        a.findViewById<View>(R.id.cartToolbarBackImageView)!!.performClick()
        waitFor(a.window.decorView, "Маргарита")
        // Coming back from the cart must not reopen the product that was closed earlier.
        assertNull(a.details())
    }
}
