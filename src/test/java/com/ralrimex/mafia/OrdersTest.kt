/*
 * OrdersAppTest calls the server directly through api, with the token the app stored, to place
 * orders the way checkout builds them. It also opens screens from the drawer and scrolls the
 * orders list so a row exists before it is read. OrdersTest checks that the list shows the newest
 * order first, with totals and status labels, and which details fragment each status opens. It
 * also checks that a guest is sent to sign in and that both date comparators order the newest
 * first.
 */
package com.ralrimex.mafia

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.remote.datasource.ActiveOrdersCreateDateComparator
import com.ralrimex.mafia.data.remote.datasource.OrdersCreateDateComparator
import com.ralrimex.mafia.data.remote.request.CreateOrderRequest
import com.ralrimex.mafia.ui.dialog.ActionDialogFragment
import com.ralrimex.mafia.ui.login.LoginActivity
import com.ralrimex.mafia.ui.orders.BaseOrderFragment
import com.ralrimex.mafia.ui.main.MainActivity
import com.ralrimex.mafia.ui.orders.OrdersActivity
import com.ralrimex.mafia.ui.orders.orderdetails.OrderDetailsFragment
import com.ralrimex.mafia.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Orders placed at the server as the app's checkout sends them, and screens opened from the drawer. */
abstract class OrdersAppTest : AppTest() {
    /** Asks the server as the signed-in user. */
    fun api(method: String, path: String, body: String? = null, type: String = "application/json"): JsonElement {
        // The base URL comes from the mafia.server system property, and every path sits under
        // ua/api/v2.
        val c = URL(System.getProperty("mafia.server") + "/ua/api/v2/" + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        // Uses the token the app keeps in preferences. A guest has none, so no token is sent.
        c.setRequestProperty("authorization", PreferenceHelper.defaultPrefs(app).getString("pref_key_pref_token", null))
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", type)
            // Kotlin's toByteArray encodes the body as UTF-8.
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // HttpURLConnection.inputStream throws IOException for an error status, so a rejected
        // request fails the test here.
        return JsonParser.parseString(c.inputStream.reader().readText())
    }

    /** A cash order of [lines] (product id to quantity): picked up in [city], or brought to a new address on Khreshchatyk; returns its id. */
    fun placeOrder(vararg lines: Pair<Int, Int>, city: Int = 1, courier: Boolean = false): Int {
        // A courier order first creates the address with a form-encoded POST and uses the id it
        // returns.
        val address = if (!courier) null else
            api("POST", "users/current/addresses", "city_id=1&street_id=1&house=1&flat=5", "application/x-www-form-urlencoded").asJsonObject["data"].asJsonObject["id"].asInt
        val request = CreateOrderRequest(city, null, null, 1, null, 0, if (courier) "courier" else "pickup", if (city == 1) 1 else 3, address,
            deliveryDatetime = null, callback = null, promocode = "",
            products = lines.map { CreateOrderRequest.ProductShort(it.first, it.second, emptyList(), emptyList()) })
        // The draft response carries the new order's number as data.id_order.
        return api("POST", "users/current/orders/draft", Gson().toJson(request)).asJsonObject["data"].asJsonObject["id_order"].asInt
    }

    /** Starts the app, opens the drawer and taps its item [item]; returns the screen that opens, once it shows [until]. */
    fun fromDrawer(item: Int, until: (Activity) -> Boolean): Activity {
        val main = startApp { texts(it.window.decorView).contains("Маргарита") } as MainActivity
        // Passes a tap on the toolbar's menu image for opening the drawer.
        tapInDrawer(main, item) { main.findViewById<View>(R.id.mainFragmentToolbarMenuImageView)!!.performClick() }
        return follow(until)
    }

    /**
     * True only when every string given appears somewhere on the screen.
     */
    fun shows(a: Activity, vararg s: String) = texts(a.window.decorView).containsAll(s.toList())

    /** Row [i] of the order list, scrolled into view. */
    fun row(a: Activity, i: Int): View {
        val rv = a.findViewById<RecyclerView>(R.id.ordersRv)!!
        rv.scrollToPosition(i)
        // An off-screen position has no view holder until the scroll lays it out, so this waits
        // for one.
        idleUntil { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun tapOrder(a: Activity, i: Int) {
        row(a, i).performClick()
        idleUntil { true }
    }

    /**
     * Null when the topmost fragment is of another type.
     */
    inline fun <reified T> OrdersActivity.top() = supportFragmentManager.fragments.last() as? T

    /** Says yes to the question that one of [a]'s screens shows as its child, once it is there. */
    fun confirmChild(a: FragmentActivity) {
        // Looks in each fragment's child manager for a last child that is an ActionDialogFragment.
        fun dialog() = a.supportFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.fragments.lastOrNull() as? ActionDialogFragment }
        idleUntil { dialog()?.view != null }
        dialog()!!.requireView().findViewById<View>(R.id.btnLogOut)!!.performClick()
        // Waits for the dialog to leave, so the caller sees the result of the answer.
        idleUntil { dialog() == null }
    }
}

class OrdersTest : OrdersAppTest() {
    @Test
    fun ordersNewestFirstAndTheirDetails() {
        signIn("380501610001")
        // Two of product 101 are delivered. 2 × 189 = 378 UAH, plus 60 and 20, gives the 458 UAH
        // checked below. The order is then finished, before a newer pickup order of product 105.
        val id = placeOrder(101 to 2, courier = true)
        server.moveOrder(id, "finished")
        placeOrder(105 to 1)
        val a = fromDrawer(R.id.btnMyOrders) { shows(it, "458 UAH") } as OrdersActivity
        assertTrue(texts(row(a, 0)).contains("41 UAH")) // 45 less 10% for picking it up: the newer order first
        assertTrue(texts(row(a, 1)).containsAll(listOf("458 UAH", "Order №$id"))) // an accepted order has its kitchen number
        tapOrder(a, 1)
        val details = a.top<OrderDetailsFragment>()!!
        assertTrue(texts(details.requireView()).containsAll(listOf("Order №$id", "Маргарита", "2x", "378 UAH", "вул. Хрещатик h. 1 fl. 5", "60 UAH", "Cash", "20 UAH", "458 UAH")))
    }

    @Test
    fun theStatusDecidesTheLabelAndWhichScreenAnOrderOpens() {
        signIn("380501610002")
        // Makes four orders with different statuses. Listed newest first, they show as
        // cookingStarted, cancelled, finished and burnt.
        listOf("burnt", "finished", "cancelled", "cookingStarted").forEach { s -> server.moveOrder(placeOrder(105 to 1), s) }
        val a = fromDrawer(R.id.btnMyOrders) { it.findViewById<RecyclerView>(R.id.ordersRv)?.adapter?.itemCount == 4 } as OrdersActivity
        // Only the first two rows have a fourth text, their status label.
        assertEquals(listOf("Cooking", "Canceled", null, null), (0..3).map { texts(row(a, it)).getOrNull(3) })
        val opens = (0..3).map { i ->
            tapOrder(a, i)
            // Going back and idling after each tap returns to the list before the next row is
            // tapped.
            a.top<BaseOrderFragment>()!!.javaClass.simpleName.also { a.onBackPressed(); idleUntil { true } }
        }
        // Only the order that is still cooking opens the active details.
        assertEquals(listOf("OrderDetailsActiveFragment") + List(3) { "OrderDetailsFragment" }, opens)
    }

    @Test
    fun aGuestIsSentToSignIn() {
        fromDrawer(R.id.btnMyOrders) { true }
        // Peeks without removing, so the started intent can be checked on each pass of the wait.
        idleUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
    }

    @Test
    fun comparatorsPutTheNewestOrderFirst() {
        // Includes a null creation time, which both comparators must put last.
        val orders = listOf("2024-05-01 10:00:00", null, "2024-05-02 09:00:00", "2024-05-01 11:00:00").map {
            Gson().fromJson("""{"created_at":${Gson().toJson(it)}}""", OrderEntity::class.java)
        }
        val newestFirst = listOf("2024-05-02 09:00:00", "2024-05-01 11:00:00", "2024-05-01 10:00:00", null)
        assertEquals(newestFirst, orders.sortedWith(OrdersCreateDateComparator()).map { it.createdAt })
        assertEquals(newestFirst, orders.sortedWith(ActiveOrdersCreateDateComparator()).map { it.createdAt })
    }
}
