/*
 * Holds the helpers shared by the menu, product, sales and restaurant tests, and the menu tests
 * themselves. startMenu stores Kyiv as the chosen city and returns only once a known product name
 * is drawn, so each test starts with the menu loaded. click finds a shown TextView by its exact
 * text and climbs to a clickable ancestor. waitFor turns a timeout into an assertion that lists
 * what is shown. The @After puts the server clock back after tests that fix it with at.
 */
package com.ralrimex.mafia

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import coil.drawable.CrossfadeDrawable
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.ui.core.BaseNavigationDrawerActivity
import com.ralrimex.mafia.ui.main.MainActivity
import com.ralrimex.mafia.ui.main.fragment.ProductDetailsFragment
import com.ralrimex.mafia.utils.PreferenceHelper
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId

/** What the menu, product, sales and restaurant tests share. */
abstract class MenuJobTest : SettledAppTest() {
    /** Starts the app of a user who has chosen Kyiv (so the menu loads once) and waits for the main screen's menu. */
    fun startMenu(): MainActivity {
        // With a city already stored, the first-launch city question is not put up, and the menu
        // loads for city 1.
        PreferenceHelper.set(PreferenceHelper.defaultPrefs(app), "pref_key_selected_products_city", CityEntitySmall(1, "Київ", "kyiv", 2))
        return startApp { texts(it.window.decorView).contains("Маргарита") } as MainActivity
    }

    /** Taps what shows [text] in [root]: its nearest clickable view. */
    fun click(root: View, text: String) {
        // Searches depth first and skips views that are not shown, so a hidden copy of the text
        // never matches.
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            // Stops at the first child subtree that holds a match, in child order.
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v = find(root) ?: error("'$text' is not shown")
        // The text itself is often not clickable, so this climbs parents until it reaches the view
        // that takes the click, such as a row or a tab.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    /** Waits until [root] shows all of [shown]; a timeout names what it shows instead. */
    fun waitFor(root: View, vararg shown: String) = try {
        // The catch below turns an IllegalStateException from the wait into an AssertionError that
        // lists the texts seen.
        idleUntil { texts(root).containsAll(shown.toList()) }
    } catch (e: IllegalStateException) {
        throw AssertionError("${shown.toList()} not in ${texts(root)}")
    }

    /** Opens the drawer of [a], taps [item] and follows to the screen it starts. */
    fun drawerTo(a: BaseNavigationDrawerActivity, item: Int): Activity {
        tapInDrawer(a, item)
        return follow()
    }

    /**
     * Gives the most recently added ProductDetailsFragment, or null when none is open.
     */
    fun MainActivity.details() = supportFragmentManager.fragments.filterIsInstance<ProductDetailsFragment>().lastOrNull()

    /** The stand-in server's clock fixed at [hour]:00 today; put back after each test. */
    fun at(hour: Int): Clock = ZoneId.systemDefault().let { Clock.fixed(LocalDate.now().atTime(hour, 0).atZone(it).toInstant(), it) }

    @After
    fun clock() {
        // Put back after every test, so a clock fixed by at cannot reach the next test.
        server.clock = Clock.systemDefaultZone()
    }
}

class MenuTest : MenuJobTest() {
    /**
     * Kyiv's menu shows categories, subcategories, products, prices and a date. Tapping Суші
     * brings in sushi products and subcategories and removes Пепероні.
     */
    @Test
    fun theMainScreenShowsTheCitysMenuAndACategoryShowsItsProducts() {
        val a = startMenu()
        val root = a.window.decorView
        assertTrue(texts(root).containsAll(listOf("Піца", "Суші", "Напої", "All", "Класичні", "Фірмові",
            "Маргарита", "189 UAH", "Пепероні", "Маргарита 40 см", "10 June 2024")))
        click(root, "Суші")
        waitFor(root, "Філадельфія")
        assertTrue(texts(root).containsAll(listOf("Роли", "Сети", "Сет Мафія")))
        assertFalse("Пепероні" in texts(root))
    }

    @Test
    fun productAndCategoryPicturesComeFromTheServer() {
        val a = startMenu()
        // A loaded image can be drawn through a transition or crossfade, so this unwraps it to the
        // final layer.
        fun ImageView.picture(): Drawable? = when (val d = drawable) {
            is TransitionDrawable -> d.getDrawable(d.numberOfLayers - 1)
            is CrossfadeDrawable -> d.end
            else -> d
        }
        val pictures = listOf(R.id.mainProductItemImage, R.id.ivImage).map { a.findViewById<ImageView>(it)!! }
        // Waits until both the product picture and the category picture hold a bitmap.
        idleUntil { pictures.all { it.picture() is BitmapDrawable } }
    }

    @Test
    fun aBannerOpensWhatItLinksTo() {
        val a = startMenu()
        // The first banner links to a product, whose details must show.
        a.findViewById<ViewPager>(R.id.salesViewPager)!!.getChildAt(0).performClick()
        idleUntil { a.details()?.view != null }
        assertTrue("Маргарита 40 см" in texts(a.details()!!.requireView()))
    }

    @Test
    fun subcategoryTabsAndSubcategoryBannersFilterTheProducts() {
        val a = startMenu()
        val root = a.window.decorView
        val pager = a.findViewById<ViewPager>(R.id.salesViewPager)!!
        // Moves to the second banner and waits for its title, then taps it to filter by a
        // subcategory.
        pager.currentItem = 1
        idleUntil { "Роли тижня" in texts(root) }
        pager.getChildAt(1).performClick()
        waitFor(root, "Філадельфія")
        assertFalse("Сет Мафія" in texts(root))
        click(root, "Сети")
        idleUntil { "Сет Мафія" in texts(root) }
        assertFalse("Філадельфія" in texts(root))
        // All removes the subcategory filter, so products from both Роли and Сети show again.
        click(root, "All")
        idleUntil { texts(root).containsAll(listOf("Філадельфія", "Сет Мафія")) }
    }
}
