/*
 * Opens the address wizard the way the main screen does and steps through its pages: the street
 * page, where a query must become a found street, then house and flat, each moved on with the same
 * next button. wizard signs the user in, waits until the app has a selected city, asks
 * MainActivity to open the wizard over its MainFragment and creates the started activity with
 * follow. Tests check the address saved at the server, the result the wizard finishes with and
 * when next is enabled.
 */
package com.ralrimex.mafia

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.ralrimex.mafia.data.models.AddressEntity
import com.ralrimex.mafia.ui.address.AddressActivity
import com.ralrimex.mafia.ui.main.MainActivity
import com.ralrimex.mafia.ui.main.fragment.MainFragment
import com.ralrimex.mafia.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AddressWizardTest : AddressJobTest() {
    /** Taps the field (so the window is in touch mode, as on a phone) and types [text]. */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.run { requestFocusFromTouch(); setText(text) }
    private val Activity.next get() = findViewById<Button>(R.id.addressAddButton)!!

    /** The wizard, as MainActivity.navigateToAddressSelect starts it for the main screen, on its street page with [query] found. */
    private fun wizard(phone: String, query: String): Activity {
        signIn(phone)
        val main = startApp { PreferenceHelper.defaultPrefs(app).contains("pref_key_selected_products_city") } as MainActivity
        // This only records a started intent; follow below creates that activity from it.
        main.navigateToAddressSelect(main.supportFragmentManager.fragments.first { it is MainFragment }, AddressActivity.ADDRESS_ADD_REQUEST_CODE)
        val a = follow { it.findViewById<View>(R.id.addressStreetEditText)?.isShown == true }
        a.type(R.id.addressStreetEditText, query)
        idleUntil { rows(a, R.id.addressStreetAutoCompleteRecyclerView).isNotEmpty() }
        return a
    }

    @Test
    fun theWizardSavesTheAddressAndReturnsIt() {
        val a = wizard("380501150011", "Оболон")
        rows(a, R.id.addressStreetAutoCompleteRecyclerView).single().performClick()
        idleUntil { a.next.isEnabled }
        a.next.performClick()
        idleUntil { a.findViewById<View>(R.id.addressHouseEditText)?.isShown == true }
        a.type(R.id.addressHouseEditText, "9")
        a.next.performClick()
        idleUntil { a.findViewById<View>(R.id.addressFlatEditText)?.isShown == true }
        a.type(R.id.addressFlatEditText, "14")
        a.next.performClick()
        // After the flat page the wizard finishes itself, so isFinishing marks that saving is
        // done.
        idleUntil { a.isFinishing }
        // single holds because this user had no addresses before the wizard.
        val saved = server.users["380501150011"]!!.json.getAsJsonArray("addresses").single().asJsonObject
        assertEquals(listOf("просп. Оболонський", "9", "14"), listOf("street_name", "house", "flat").map { saved[it].asString })
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        // The result intent carries the saved address as an AddressEntity parcel inside a bundle;
        // its id must match the id the server gave the stored address.
        val returned = shadowOf(a).resultIntent.getBundleExtra(AddressActivity.ADDRESS_INTENT_EXTRA_BUNDLE)!!
            .getParcelable(AddressActivity.KEY_BUNDLE_ADDRESS, AddressEntity::class.java)!!
        assertEquals(saved["id"].asInt to "просп. Оболонський", returned.id to returned.streetName)
    }

    @Test
    fun nextWaitsForAFoundStreetAndAHouseOfOneToFiveCharacters() {
        val a = wizard("380501150012", "Оболон")
        rows(a, R.id.addressStreetAutoCompleteRecyclerView).single().performClick()
        a.type(R.id.addressStreetEditText, "Лісо") // the user changes the picked street: the suggestions follow
        idleUntil { rows(a, R.id.addressStreetAutoCompleteRecyclerView).map { texts(it) } == listOf(listOf("вул. Лісова")) }
        assertFalse(a.next.isEnabled)
        // Typing a found street's full title enables next without tapping its row.
        a.type(R.id.addressStreetEditText, "вул. Лісова")
        idleUntil { a.next.isEnabled }
        a.next.performClick()
        idleUntil { a.findViewById<View>(R.id.addressHouseEditText)?.isShown == true }
        a.type(R.id.addressHouseEditText, "123456")
        // Six characters is above the limit of five; the check runs as the text changes, so no
        // wait is needed.
        assertFalse(a.next.isEnabled)
        a.type(R.id.addressHouseEditText, "12")
        assertTrue(a.next.isEnabled)
    }
}
