/*
 * Checks how the open order's screen polls the server for an active order. Each test signs in,
 * places an order, opens it from the drawer's order list, and counts with polls the order requests
 * the server logs while the main looper's clock moves on. The first test moves the order through
 * the kitchen's statuses and watches each step's colour until the finished details replace the
 * active screen, after which no request is made. The second checks that leaving the order stops
 * the polling.
 */
package com.ralrimex.mafia

import android.os.Looper
import android.widget.TextView
import com.ralrimex.mafia.ui.orders.OrdersActivity
import com.ralrimex.mafia.ui.orders.orderdetails.OrderDetailsActiveFragment
import com.ralrimex.mafia.ui.orders.orderdetails.OrderDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration

class TrackOrderTest : OrdersAppTest() {
    /** How often the server was asked for order [id] while [seconds] of the app's clock went by. */
    private fun polls(id: Int, seconds: Int): Int {
        val out = System.out
        val log = ByteArrayOutputStream()
        // The server prints each request it answers, so output is captured here and the lines
        // naming this order's GET are counted; finally restores the real stream even if idling
        // throws.
        System.setOut(PrintStream(log, true))
        try {
            // A short real pause follows each second of looper time, and a longer one follows the
            // loop, so that requests made on other threads can reach the server and be logged
            // before counting.
            repeat(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(50) }
            Thread.sleep(500)
        } finally {
            System.setOut(out)
        }
        return log.toString().lines().count { it.contains("GET /ua/api/v2/order/$id?") }
    }

    /**
     * True when the step's text is drawn in the given colour resource; a step's state is read only
     * from its colour.
     */
    private fun lit(a: OrdersActivity, step: Int, color: Int) = a.findViewById<TextView>(step)!!.currentTextColor == a.getColor(color)

    @Test
    fun anActiveOrderFollowsTheKitchenUntilItIsDone() {
        signIn("380501620001")
        val id = placeOrder(101 to 1)
        val a = fromDrawer(R.id.btnMyOrders) { shows(it, "Accepted") } as OrdersActivity
        tapOrder(a, 0)
        idleUntil { lit(a, R.id.accept, R.color.order_accept_text) && lit(a, R.id.cooking, R.color.second_text) }
        server.moveOrder(id, "cookingStarted")
        // Ten seconds of app time bring exactly one request for the order.
        assertEquals(1, polls(id, 10))
        idleUntil { lit(a, R.id.cooking, R.color.order_cooking_text) && lit(a, R.id.onWay, R.color.second_text) }
        server.moveOrder(id, "cookingCompleted")
        polls(id, 10)
        idleUntil { lit(a, R.id.onWay, R.color.order_completed_text) && shows(a, "Completed") } // picked up: the last step is "completed"
        server.moveOrder(id, "finished")
        polls(id, 10)
        idleUntil { a.top<OrderDetailsFragment>() != null }
        // Once the finished details are on top, 30 seconds bring no request at all.
        assertEquals(0, polls(id, 30))
    }

    @Test
    fun leavingTheOrderStopsAskingForIt() {
        signIn("380501620002")
        val id = placeOrder(101 to 1)
        val a = fromDrawer(R.id.btnMyOrders) { shows(it, "Accepted") } as OrdersActivity
        tapOrder(a, 0)
        idleUntil { a.top<OrderDetailsActiveFragment>() != null }
        assertEquals(2, polls(id, 25))
        a.onBackPressed()
        assertEquals(0, polls(id, 30))
    }
}
