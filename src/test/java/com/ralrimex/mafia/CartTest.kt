/*
 * CartJobTest gives subclasses a running app with a filled cart, plus helpers that act as a user.
 * Lookups see only shown views, in showing dialogs first and then the activity, by id or leading
 * text, and each tap runs the looper one step. cartWith picks Київ, starts the app on its menu,
 * adds each product and opens the cart; the cart is kept in preferences, so a later cartWith adds
 * to it. CartTest checks counts, prices, a restart, additions, the closed-city dialog and the
 * free-delivery hint.
 */
package com.ralrimex.mafia

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.internal.FacebookInitProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.ui.dialog.InActiveCartDialogFragment
import com.ralrimex.mafia.ui.main.MainActivity
import com.ralrimex.mafia.ui.main.fragment.order.OrderCreateFragment
import com.ralrimex.mafia.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** The app with a cart, for the cart, checkout, promo code and bonus jobs: what the user sees and taps (on a tall screen). */
@Config(qualifiers = "w400dp-h2400dp")
abstract class CartJobTest : AppTest() {
    /**
     * Set by every cartWith and by recreate in the tests; all lookups read this activity's window,
     * so it must be reassigned whenever the activity is rebuilt.
     */
    lateinit var a: MainActivity

    /**
     * Showing dialogs come first, reversed so the last listed is searched first, and the
     * activity's window comes last, so a dialog's view wins over one with the same id beneath it.
     */
    private fun roots() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.reversed() + a.window.decorView

    /**
     * Depth-first: a hidden view and everything under it is skipped, so only shown views can
     * match.
     */
    private fun View.first(match: (View) -> Boolean): View? = when {
        !isShown -> null
        match(this) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).first(match) }
        else -> null
    }

    /** The shown view with [id] or the shown text that starts with [text], an open dialog's first. */
    fun view(id: Int) = roots().firstNotNullOf { r -> r.first { it.id == id } }
    fun has(id: Int) = roots().any { r -> r.first { it.id == id } != null }
    fun find(text: String) = roots().firstNotNullOfOrNull { r -> r.first { it is TextView && it.text.startsWith(text) } }
    fun text(id: Int) = (view(id) as TextView).text.toString()
    fun seen() = roots().flatMap { texts(it) }

    /**
     * idleUntil { true } runs the main looper for one 20 ms step, letting work the click posted
     * happen before the next lookup.
     */
    fun tap(id: Int) = view(id).performClick().also { idleUntil { true } }
    fun tap(text: String) {
        var v = find(text)!!
        // The matched text is often a label inside a clickable row or button, so the walk climbs
        // to the nearest clickable ancestor.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        idleUntil { true }
    }

    /** The list row (one with a [button]) that shows exactly [title]; in the menu, of the category that holds it. */
    fun row(title: String, button: Int = R.id.btnPlus): View {
        // A row is a direct child of a RecyclerView that holds the given button and a TextView
        // whose whole text equals title.
        fun row() = roots().firstNotNullOfOrNull { r ->
            r.first { it.parent is RecyclerView && it.findViewById<View>(button) != null && it.first { t -> t is TextView && t.text.toString() == title } != null }
        }
        // If no shown list holds it, each category tab is tapped in turn until one does;
        // firstNotNullOf throws if none does.
        return row() ?: listOf("Піца", "Суші", "Напої").firstNotNullOf { tap(it); row() }
    }

    fun cart(): String? = PreferenceHelper.defaultPrefs(app).getString("KEY_PREF_CART", null)

    /** Signs [phone] in (none: a guest), starts the app, adds [products] from the menu and opens the cart. */
    fun cartWith(phone: String?, vararg products: String) {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java) // as the system creates the manifest's providers
        phone?.let { signIn(it) }
        PreferenceHelper.set(PreferenceHelper.defaultPrefs(app), "pref_key_selected_products_city", CityEntitySmall(1, "Київ", "kyiv", 2))
        a = startApp { texts(it.window.decorView).contains("Маргарита") } as MainActivity
        for (p in products) {
            val add = row(p).findViewById<View>(R.id.btnAddToCart)!!
            (if (add.isShown) add else row(p).findViewById(R.id.btnPlus)!!).performClick()
            idleUntil { cart()?.contains(p) == true }
        }
        tap(R.id.btnCart)
        idleUntil { has(R.id.cartToolbarBackImageView) }
        settle() // the city's checkout_is_active comes in
    }

    /** Lets the app's calls to the stand-in server come back. */
    fun settle(ms: Long = 400) = System.currentTimeMillis().let { t -> idleUntil { System.currentTimeMillis() > t + ms } }

    /** From the cart to the checkout, once its pay methods are there. */
    fun checkout() {
        tap(R.id.cartFragmentTotalPriceTextView)
        idleUntil { find("Готівкою") != null }
    }

    fun atCheckout() = a.supportFragmentManager.fragments.any { it is OrderCreateFragment }

    /** The signed-in user's orders at the server, newest first. */
    fun orders(): List<JsonObject> {
        val c = URL(System.getProperty("mafia.server") + "/ua/api/v2/users/current/orders").openConnection() as HttpURLConnection
        c.setRequestProperty("authorization", PreferenceHelper.defaultPrefs(app).getString("pref_key_pref_token", null))
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject["data"].asJsonArray.map { it.asJsonObject }
    }
}

class CartTest : CartJobTest() {
    private fun count(title: String) = (row(title).findViewById<TextView>(R.id.tvCount)!!).text.toString()

    @Test
    fun theCartChangesAndIsKeptOverARestart() {
        cartWith(null, "Маргарита", "Пепероні")
        // Маргарита costs 189 and Пепероні 229: 189 + 229 = 418; one more Маргарита gives 418 +
        // 189 = 607.
        assertEquals(listOf("1", "1", "418 UAH"), listOf(count("Маргарита"), count("Пепероні"), text(R.id.tvPriceTotal)))
        row("Маргарита").findViewById<View>(R.id.btnPlus)!!.performClick()
        idleUntil { text(R.id.tvPriceTotal) == "607 UAH" }
        assertEquals("378 UAH", row("Маргарита").findViewById<TextView>(R.id.tvPrice)!!.text.toString())
        // Minus on a line of one asks to confirm with Delete instead of dropping to zero.
        row("Пепероні").findViewById<View>(R.id.btnMinus)!!.performClick()
        idleUntil { true }
        tap("Delete")
        idleUntil { text(R.id.tvPriceTotal) == "378 UAH" }
        assertNull(find("Пепероні"))

        // With no products and no sign-in, the app starts again and the lines shown come from the
        // cart kept in preferences.
        cartWith(null)
        assertEquals(listOf("2", "378 UAH"), listOf(count("Маргарита"), text(R.id.tvPriceTotal)))
        row("Маргарита").findViewById<View>(R.id.deleteItem)!!.performClick()
        idleUntil { true }
        tap("Delete")
        idleUntil { find("Into shop") != null }
        assertTrue(find("Маргарита") == null && cart() == null)
    }

    @Test
    fun aLineCountsTheAdditionsChosenForIt() {
        // Two Маргарита at 189, each with the cheese at 35: 2 × (189 + 35) = 448. The bacon has
        // quantity 0, so it is neither listed nor counted.
        PreferenceHelper.set(PreferenceHelper.defaultPrefs(app), "KEY_PREF_CART", JsonParser.parseString("""{"qty":1,"id_city":1,"products":[
            {"id":101,"title":"Маргарита","price":189,"quantity":2,"can_use_bonus":1,"additions":[
            {"id":201,"title":"Додатковий сир","price":35,"quantity":1},{"id":202,"title":"Бекон","price":45,"quantity":0}]}]}"""))
        cartWith(null)
        assertEquals(listOf("2", "Додатковий сир", "448 UAH", "448 UAH"),
            listOf(R.id.tvCount, R.id.tvAdds, R.id.tvPrice).map { (row("Маргарита").findViewById<TextView>(it)!!).text.toString() } + text(R.id.tvPriceTotal))
    }

    @Test
    fun aCityWhoseOrderingIsOffSendsTheUserBackToTheMenu() {
        // Turns ordering off for city 1 at the shared server; finally turns it back on so later
        // tests are not affected.
        server.checkout(1, false)
        try {
            cartWith("380671200002", "Кола")
            tap(R.id.cartFragmentTotalPriceTextView)
            val dialog = a.supportFragmentManager.fragments.filterIsInstance<InActiveCartDialogFragment>().single()
            assertTrue(seen().contains("The restaurants are closed now. Please order during working hours"))
            tap("To the main screen")
            // The button starts MainActivity again; the dialog is gone and the checkout never
            // opened.
            assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            assertTrue(!dialog.isAdded && !atCheckout())
        } finally {
            server.checkout(1, true)
        }
    }

    @Test
    fun theFreeDeliveryHintShowsOnlyJustBelowTheThreshold() {
        // Київ: free delivery from 800 UAH, the hint within 1% below it; the total counts with 4% on top.
        fun hint(vararg more: String): Pair<String?, Boolean> {
            cartWith("380671200003", *more)
            tap(R.id.cartFragmentTotalPriceTextView)
            return seen().firstOrNull { it.endsWith("more for free delivery") } to atCheckout()
        }
        assertEquals(null to true, hint("Маргарита 40 см", "Філадельфія")) // 538 UAH: straight to the checkout
        // The cart grows to 538 + 229 = 767, and 767 × 1.04 = 797.68 lies within 1% below 800
        // (from 792), leaving 2.32, shown as 3 UAH; 538 × 1.04 = 559.52 was further below.
        assertEquals("3 UAH more for free delivery" to false, hint("Пепероні")) // 767 UAH: 797.68
        tap("Continue")
        assertTrue(atCheckout())
        // With Кола at 45 the cart reaches 812, above 800, so no hint.
        assertEquals(null to true, hint("Кола")) // 812 UAH
    }
}
