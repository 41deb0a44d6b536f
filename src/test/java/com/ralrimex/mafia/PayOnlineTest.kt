package com.ralrimex.mafia

import android.os.Looper
import android.os.Message
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ralrimex.mafia.data.remote.request.CreateOrderRequest
import com.ralrimex.mafia.ui.main.fragment.pay.PayFragment
import com.ralrimex.mafia.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

abstract class PayJobTest : CheckoutJobTest() {
    /** The payment provider takes the money for [reference] (an invoice id or an order's id): billing, so only a test does. */
    fun pay(reference: String) = synchronized(server) { server.paid += reference }

    inline fun <reified T : Fragment> shown(): T? = a.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /** At noon, places a pick-up order of [products] at the first restaurant, paid by the method whose name starts with [method]. */
    fun placeAtCheckout(phone: String, method: String, vararg products: String) {
        clock("12:00")
        cartWith(phone, *products)
        checkout()
        pickUpAt("Мафія на Хрещатику")
        idleUntil { find("20 min") != null }
        tap(method)
        tap(R.id.btnCreate)
    }

    /** [phone]'s cart of a Margherita and a pick-up order of it placed at the server as the checkout sends it; returns its id. */
    fun ordered(phone: String): Int {
        cartWith(phone, "Маргарита")
        val request = CreateOrderRequest(1, null, null, 1, null, 0, "pickup", 1, null, deliveryDatetime = null, callback = null,
            products = listOf(CreateOrderRequest.ProductShort(101, 1, emptyList(), emptyList())), promocode = "")
        val c = URL(System.getProperty("mafia.server") + "/ua/api/v2/users/current/orders/draft").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("authorization", PreferenceHelper.defaultPrefs(app).getString("pref_key_pref_token", null))
        c.outputStream.use { it.write(Gson().toJson(request).toByteArray()) }
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject["data"].asJsonObject["id_order"].asInt
    }
}

class PayOnlineTest : PayJobTest() {
    /** Lets the clock run [seconds] (the screen polls every 3 s), the server answering in between. */
    private fun clock(seconds: Int) = repeat(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(50) }

    private fun page(): String? = shown<PayFragment>()?.view?.let { shadowOf(it.findViewById<WebView>(R.id.payFragmentWebView)).lastLoadedUrl }

    /** The pay screen's runnables that the main looper holds queued. */
    private fun polling() = Looper.getMainLooper().queue.let { q ->
        synchronized(q) { generateSequence(ReflectionHelpers.getField<Message?>(q, "mMessages")) { ReflectionHelpers.getField(it, "next") }
            .count { it.callback?.javaClass?.name?.startsWith(PayFragment::class.java.name) == true } }
    }

    @Test
    fun aCardOrderIsPaidByItsInvoice() {
        placeAtCheckout("380931300001", "Карткою онлайн", "Маргарита")
        idleUntil { page() != null }
        val order = orders()[0]
        val invoice = order["mono_invoice_id"].asString
        assertEquals(listOf(System.getProperty("mafia.server") + "/pay/" + invoice, order["total_sum"].asString),
            listOf(page(), order["invoice"].asJsonObject["amount"].asString))
        clock(7) // unpaid: it polls on and says nothing
        assertNull(find("Your order is accepted"))
        pay(invoice)
        idleUntil { clock(1); find("Your order is accepted") != null }
        tap("OK")
        idleUntil { shown<PayFragment>() == null }
        assertNull(cart())
    }

    @Test
    fun instalmentsPayOnlineOnlyWhatIsNotAlcohol() {
        placeAtCheckout("380931300002", "Split payment", "Маргарита", "Пиво світле")
        idleUntil { page() != null }
        val order = orders()[0]
        assertEquals("30", order["id_pay_method"].asString)
        assertEquals("181", order["invoice"].asJsonObject["amount"].asString) // 189 - 10% + 10 package; the beer's 75 is paid in cash
    }

    @Test
    fun pollingStopsWhenTheScreenGoes() {
        placeAtCheckout("380931300003", "Карткою онлайн", "Маргарита")
        idleUntil { polling() > 0 }
        tap(R.id.payToolbarBackButton)
        idleUntil { shown<PayFragment>() == null }
        clock(4)
        assertEquals(0, polling())
        assertNotNull(cart())
    }

    @Test
    fun anInvoiceThatFailsSaysSoAndAsksAgain() {
        ordered("380931300004")
        a.supportFragmentManager.beginTransaction().replace(R.id.contentFrameLayout, PayFragment.newInstance("999999", 171))
            .addToBackStack(null).commit() // an order the server does not know
        idleUntil { find("The order was not created") != null }
        assertTrue(seen().contains("Repeat"))
        val first = find("The order was not created")
        tap("Repeat")
        idleUntil { find("The order was not created").let { it != null && it !== first } }
    }
}
