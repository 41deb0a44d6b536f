/*
 * Applies promo codes at courier checkout and checks what the placed order carries. checkoutAs
 * opens checkout with two pizzas and the promo field; enter types a code, sends the keyboard's
 * Done action to submit it and lets the app settle.
 */
package com.ralrimex.mafia

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PromoCodeTest : CheckoutJobTest() {
    /** A courier order of Маргарита and Пепероні (418 UAH) to Хрещатик, at the promo code field. */
    private fun checkoutAs(phone: String, id: Int) {
        courierCheckout(phone, id, "Маргарита", "Пепероні")
        tap(R.id.btnPromocode)
    }

    private fun enter(code: String) {
        type(R.id.etPromocode, code)
        (view(R.id.etPromocode) as EditText).onEditorAction(EditorInfo.IME_ACTION_DONE)
        settle()
    }

    @Test
    fun aValidCodeIsAppliedAndTheOrderGetsItsDiscount() {
        checkoutAs("380671200201", 9201)
        enter("mafia10")
        assertTrue(seen().containsAll(listOf("Promo code applied", "* Знижка 10%")))
        place()
        val order = orders()[0]
        // The lower-case code is stored upper-case; 10% of 418 is 41.8, taken as 41, and the 498
        // paid without a code less 41 gives 457.
        assertEquals(listOf("MAFIA10", "10", "41", "457"), listOf("promocode", "discount_percent", "discount", "total_sum").map { order[it].asString })
    }

    @Test
    fun aCodeNotValidInTheCityOrChangedAfterItsCheckIsNotSent() {
        checkoutAs("380671200202", 9202)
        enter("KHARKIV15")
        assertTrue(seen().contains("Promo code not valid"))
        assertFalse(seen().any { it.startsWith("* ") })
        enter("MAFIA10")
        assertTrue(seen().contains("* Знижка 10%"))
        // Editing a checked code, even by one letter, drops the discount line, and the order then
        // goes without a code at the full 498.
        type(R.id.etPromocode, "MAFIA1")
        assertFalse(seen().any { it.startsWith("* ") })
        place()
        val order = orders()[0]
        assertNull(order["promocode"])
        assertEquals("498", order["total_sum"].asString)
    }
}
