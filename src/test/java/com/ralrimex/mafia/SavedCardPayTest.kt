/*
 * Pays an order with a saved card through the PIN screen and checks what is sent to the payment
 * server. CardPayJobTest opens ConfirmCardFragment for a fixed card, amount and pick-up, then
 * types the PIN into the first text field it finds in the fragment's view.
 */
package com.ralrimex.mafia

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.ralrimex.mafia.data.models.CardEntity
import com.ralrimex.mafia.data.models.DeliveryType
import com.ralrimex.mafia.ui.main.fragment.ConfirmCardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Nothing in the app calls navigateToConfirmCard (no screen lists saved cards), so these tests call it as such a screen would. */
abstract class CardPayJobTest : PayJobTest() {
    val card = CardEntity(1, 1, "4111 **** **** 1111", "1234", "Visa", "rec-token-1")

    /** Opens the saved card's screen for [orderId] and types [pin]. */
    fun confirm(orderId: Int, pin: String) {
        a.navigateToConfirmCard(card, orderId, 171.0, DeliveryType.PICK_UP)
        idleUntil { shown<ConfirmCardFragment>()?.view != null }
        type(pin)
    }

    fun type(pin: String) {
        // A depth-first search of the view tree that returns the first EditText, or null if there
        // is none.
        fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(shown<ConfirmCardFragment>()!!.requireView())!!.setText(pin)
    }
}

class SavedCardPayTest : CardPayJobTest() {
    @Test
    fun theSavedCardPaysOnceItsPinIsRight() {
        val id = ordered("380931300011")
        confirm(id, "1111")
        // A wrong PIN shows the card, order and amount with an error, and keeps pay disabled.
        assertTrue(seen().containsAll(listOf("4111 **** **** 1111", "Order $id", "171.0 UAH", "Wrong code")))
        assertFalse(view(R.id.cardConfirmFragmentPayButton).isEnabled)
        type("1234")
        type("4321") // all four digits replaced at once
        assertFalse(view(R.id.cardConfirmFragmentPayButton).isEnabled)
        // 1234 is typed again before paying.
        type("1234")
        tap(R.id.cardConfirmFragmentPayButton)
        idleUntil { find("The order was not created") != null } // the stand-in answers unpaid
        val sent = server.wayForPay.last()
        // The recorded payment request carries the card's recurring token and the order id as its
        // reference.
        assertEquals(listOf("rec-token-1", "$id"), listOf(sent["recToken"].asString, sent["orderReference"].asString))
        // The cart is kept after this answer.
        assertNotNull(cart())
    }

    @Test
    fun backLeavesTheCardScreen() {
        // An empty PIN is enough to reach the screen for the back button.
        confirm(ordered("380931300012"), "")
        shown<ConfirmCardFragment>()!!.requireView().findViewById<View>(R.id.btnBack)!!.performClick()
        idleUntil { shown<ConfirmCardFragment>() == null }
        assertNull(shown<ConfirmCardFragment>())
    }
}
