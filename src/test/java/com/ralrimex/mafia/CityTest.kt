/*
 * Checks how the app settles the city on first launch and when the user changes it. Each test goes
 * through start, which marks a first launch, sets the city the server reports for the caller's IP
 * and waits for the "dilog" question fragment before reading its text. choose then picks a row in
 * the city list dialog and confirms it. storedCity reads back the id of the city saved in
 * preferences, and each test compares it after every step.
 */
package com.ralrimex.mafia

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.ui.cities.CitySelectDialog
import com.ralrimex.mafia.ui.dialog.ChangeCityDialogFragment
import com.ralrimex.mafia.ui.main.MainActivity
import com.ralrimex.mafia.ui.main.MainViewModel
import com.ralrimex.mafia.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Test

class CityTest : SettledAppTest() {
    /**
     * Reads the stored CityEntitySmall from the same preferences key the app writes, and gives
     * null when nothing is stored there.
     */
    private fun storedCity() = PreferenceHelper.get<CityEntitySmall>(
        PreferenceHelper.defaultPrefs(app), "pref_key_selected_products_city")?.id

    /** Starts the app (a new process: first launch) with the caller's IP in [ipCity]; returns it and the city question. */
    private fun start(ipCity: Int): Pair<MainActivity, String> {
        // With the flag set, the app behaves as on a fresh install and puts the city question up.
        MafiaApp.firstLaunch = true
        server.ipCity = ipCity
        try {
            // Waits until the question fragment has a view, not only until it is added, because
            // the next lines read its text view.
            val a = startApp { (it as MainActivity).supportFragmentManager.findFragmentByTag("dilog")?.view != null } as MainActivity
            val question = a.supportFragmentManager.findFragmentByTag("dilog") as ChangeCityDialogFragment
            return a to question.requireView().findViewById<TextView>(R.id.tv)!!.text.toString()
        } finally {
            // Runs even when the question never shows, so later tests start again with the IP in
            // city 1.
            server.ipCity = 1
        }
    }

    /** Picks [title] in the city list that [a] shows and confirms it. */
    private fun choose(a: MainActivity, title: String) {
        // single() fails when no list dialog is open or when more than one is.
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<CitySelectDialog>().single()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.citySelectCitiesRecyclerView)!!
        // The adapter can report items before any rows are attached, so this also waits for
        // laid-out children that getChildAt can return.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        (0 until list.childCount).map { list.getChildAt(it) }.single { title in texts(it) }.performClick()
        dialog.requireView().findViewById<TextView>(R.id.btnChooseCity)!!.performClick()
        // A dismissed DialogFragment has no dialog left, so this waits for the confirmation to
        // close the list.
        idleUntil { dialog.dialog == null }
    }

    /**
     * An IP in city 1 stores id 1. Then Харків, picked through the drawer, stores id 2, renames
     * the header and reloads the restaurants for that city.
     */
    @Test
    fun firstStartTakesKyivAndTheDrawerMovesTheMenuToAnotherCity() {
        val (a, question) = start(ipCity = 1)
        assertEquals("Your city is Київ", question)
        assertEquals(1, storedCity())
        a.findViewById<View>(R.id.navigationView)!!.findViewById<View>(R.id.btnChooseCity)!!.performClick()
        idleUntil { a.supportFragmentManager.fragments.any { it is CitySelectDialog } }
        choose(a, "Харків")
        assertEquals(2, storedCity())
        assertEquals("Харків", a.findViewById<TextView>(R.id.tvCity)!!.text)
        val vm = ViewModelProvider(a)[MainViewModel::class.java]
        // The restaurant list reloads asynchronously after the change, so this waits rather than
        // asserting once.
        idleUntil { vm.restaurantData.value?.data?.map { it.title } == listOf("Мафія на Сумській") }
    }

    /**
     * An IP in city 2 is not served, so Kyiv (id 1) stays stored. The question says so, keeps its
     * text when the activity is recreated, and its btnChange opens the list.
     */
    @Test
    fun anIpOutsideTheDefaultCityKeepsKyivAndTheQuestionOffersTheList() {
        val (first, question) = start(ipCity = 2)
        assertEquals("Your city is not served yet", question)
        assertEquals(1, storedCity())
        val a = recreate(first) as MainActivity // the phone turns while the question shows
        idleUntil { a.supportFragmentManager.findFragmentByTag("dilog")?.view != null }
        assertEquals(question, a.supportFragmentManager.findFragmentByTag("dilog")!!.requireView().findViewById<TextView>(R.id.tv)!!.text.toString())
        a.supportFragmentManager.findFragmentByTag("dilog")!!.requireView().findViewById<TextView>(R.id.btnChange)!!.performClick()
        idleUntil { a.supportFragmentManager.fragments.any { it is CitySelectDialog } }
        choose(a, "Харків")
        assertEquals(2, storedCity())
    }

    /**
     * With Харків already stored and the IP also in city 2, the question names the stored city and
     * the header shows it.
     */
    @Test
    fun aStoredCityStaysAndIsNamedWhenTheIpIsThere() {
        // Writes the JSON form of the city directly, with id 2, which storedCity must read back.
        PreferenceHelper.defaultPrefs(app).edit().putString("pref_key_selected_products_city",
            """{"id":2,"title":"Харків","slug":"kharkiv","restaurants_count":1,"free_delivery":"","discount":""}""").commit()
        val (a, question) = start(ipCity = 2)
        assertEquals("Your city is Харків", question)
        assertEquals(2, storedCity())
        assertEquals("Харків", a.findViewById<TextView>(R.id.tvCity)!!.text)
    }
}
