/*
 * Rates and comments a finished order from its details screen, then reads the review back from the
 * server.
 */
package com.ralrimex.mafia

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.ralrimex.mafia.ui.dialog.OrderReviewDialogFragment
import com.ralrimex.mafia.ui.orders.OrdersActivity
import com.ralrimex.mafia.ui.orders.orderdetails.OrderDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ReviewTest : OrdersAppTest() {
    @Test
    fun aFinishedOrderIsRatedAndCommented() {
        signIn("380501630001")
        val id = placeOrder(101 to 1)
        // The order is moved to finished on the server before the orders list opens.
        server.moveOrder(id, "finished")
        val a = fromDrawer(R.id.btnMyOrders) { shows(it, "181 UAH") } as OrdersActivity
        tapOrder(a, 0)
        val details = a.top<OrderDetailsFragment>()!!.requireView()
        details.findViewById<View>(R.id.btnReview)!!.performClick()
        idleUntil { a.top<OrderReviewDialogFragment>() != null }
        val dialog = a.top<OrderReviewDialogFragment>()!!.requireView()
        dialog.findViewById<TextInputLayout>(R.id.tilComment)!!.editText!!.setText("Гаряча і смачна")
        // Tapping the fourth star sends the review with the comment typed before it; the details
        // then show the comment and hide the review button.
        dialog.findViewById<View>(R.id.s4)!!.performClick()
        idleUntil { texts(details).contains("Гаряча і смачна") }
        assertFalse(details.findViewById<View>(R.id.btnReview)!!.isShown)
        // The first order's related_review from the server must hold vote 4 and the comment.
        val review = api("GET", "users/current/orders").asJsonObject["data"].asJsonArray[0].asJsonObject["related_review"].asJsonArray[0].asJsonObject
        assertEquals(4 to "Гаряча і смачна", review["vote"].asInt to review["message"].asString)
    }
}
