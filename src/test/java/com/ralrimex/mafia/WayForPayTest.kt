/*
 * Covers card payment at checkout. One test pays an existing order, sees it accepted and the cart
 * emptied, then feeds a Google Pay result and checks that no further WayForPay request follows.
 * The other starts with no order and checks that the pay button reports that none was created,
 * without calling WayForPay.
 */
package com.ralrimex.mafia

import android.app.Activity
import android.content.Intent
import com.ralrimex.mafia.ui.main.fragment.ConfirmCardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WayForPayTest : CardPayJobTest() {
    @Test
    fun aPaidOrderEndsWellAndGooglePayChargesNothing() {
        val id = ordered("380931300021")
        pay("$id")
        confirm(id, "1234")
        tap(R.id.cardConfirmFragmentPayButton)
        idleUntil { find("Your order is accepted") != null }
        tap("OK")
        idleUntil { shown<ConfirmCardFragment>() == null }
        assertNull(cart())
        val sent = server.wayForPay.size // Google Pay's result: its stand-in holds no payment data
        shadowOf(a).callOnActivityResult(991, Activity.RESULT_OK, Intent())
        settle()
        assertEquals(sent, server.wayForPay.size)
        assertNull(find("Your order is accepted"))
    }

    @Test
    fun withoutAnOrderToPayNothingIsCharged() {
        cartWith("380931300022", "Маргарита")
        val sent = server.wayForPay.size
        confirm(1, "1234")
        tap(R.id.cardConfirmFragmentPayButton)
        idleUntil { find("The order was not created") != null }
        assertEquals(sent, server.wayForPay.size)
    }
}
