/*
 * AddressJobTest prepares a signed-in user whose server record gets a birthday and one Kyiv
 * address. It copies that record into the app's stored user and opens the address list through the
 * profile. MyAddressesTest deletes the address through the confirmation dialog and checks that the
 * server's list is empty. MyAddressesFromCheckoutTest checks that checkout lists only addresses in
 * the order's city, even after recreation, and fills the field with the one tapped.
 */
package com.ralrimex.mafia

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ralrimex.mafia.ui.dialog.LogoutDialogFragment
import com.ralrimex.mafia.ui.main.MainActivity
import com.ralrimex.mafia.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Test

/** Helpers of the address jobs. */
abstract class AddressJobTest : AppTest() {
    /** A registered user (birthday given at sign-up) holding one address in Kyiv. */
    fun userWithAddress(phone: String) {
        signIn(phone)
        // Edits the server's own JSON for the user, so the address and birthday exist at the
        // server.
        val user = server.users[phone]!!.json
        user.addProperty("birthday", "1990-03-05 00:00:00.000")
        user.getAsJsonArray("addresses").add(JsonParser.parseString("""{"id":1,"city_id":1,"street_id":1,"city_name":"Київ",
            "street_name":"вул. Хрещатик","house":"5","entrance":"1","floor":"2","flat":"7"}"""))
        // Writes the same edited JSON as the app's stored user, so the app and the server hold the
        // same record.
        PreferenceHelper.defaultPrefs(app).edit().putString("pref_key_user", user.toString()).commit()
    }

    /** The user's address list, opened from the profile as the drawer's bonuses entry opens it (the drawer's slide does not run here). */
    fun openMyAddresses(): Activity {
        (startApp { texts(it.window.decorView).isNotEmpty() } as MainActivity).navigateToPersonalOffice()
        // Follows to the profile screen and waits until its address button shows.
        val profile = follow { it.findViewById<View>(R.id.btnMyAdresses)?.isShown == true }
        profile.findViewById<View>(R.id.btnMyAdresses)!!.performClick()
        // Any text holding the street means the list has loaded.
        idleUntil { texts(profile.window.decorView).any { "вул. Хрещатик" in it } }
        return profile
    }

    /**
     * Gives an empty list when the RecyclerView is missing. It returns only the attached children,
     * not every adapter item.
     */
    fun rows(a: Activity, id: Int) = a.findViewById<RecyclerView>(id)?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }.orEmpty()
}

class MyAddressesTest : AddressJobTest() {
    @Test
    fun theProfileListsAndDeletesAddresses() {
        userWithAddress("380501150001")
        val profile = openMyAddresses()
        rows(profile, R.id.rv).single().findViewById<View>(R.id.btnDelete)!!.performClick()
        var confirm: LogoutDialogFragment? = null
        // The also keeps the fragment it found, so the wait and the lookup happen in one pass.
        idleUntil { (profile as FragmentActivity).supportFragmentManager.fragments.firstNotNullOfOrNull { it as? LogoutDialogFragment }.also { confirm = it } != null }
        // Taps btnLogOut, which is the confirming button of this dialog.
        confirm!!.requireView().findViewById<View>(R.id.btnLogOut)!!.performClick()
        idleUntil { texts(profile.window.decorView).none { "вул. Хрещатик" in it } }
        // The deletion must also reach the server, not just the list.
        assertEquals(0, server.users["380501150001"]!!.json.getAsJsonArray("addresses").size())
    }
}

class MyAddressesFromCheckoutTest : CheckoutJobTest() {
    @Test
    fun checkoutOffersTheAddressesInTheCityAndTakesTheOneTapped() {
        clock("12:00")
        cartWith("380501150021", "Маргарита", "Пепероні")
        address("380501150021", 1, 1)
        // Adds a second address in city 2. The list must leave it out, as checked below.
        server.users["380501150021"]!!.json.getAsJsonArray("addresses").add(JsonParser.parseString(
            """{"id":2,"city_id":2,"street_id":5,"city_name":"Харків","street_name":"вул. Сумська","house":"8"}"""))
        checkout()
        tap(R.id.btnDelivery)
        tap(R.id.tvDeliveryAddress)
        idleUntil { find("c. Київ, вул. Хрещатик") != null }
        // Recreation destroys the old activity, so a must point to the new one before any further
        // taps.
        a = recreate(a) as MainActivity // the phone turns while the list shows
        idleUntil { find("c. Київ, вул. Хрещатик") != null }
        assertEquals(null, find("c. Харків"))
        tap("c. Київ, вул. Хрещатик")
        // startsWith allows for the rest of the address that follows the house number.
        idleUntil { text(R.id.tvDeliveryAddress).startsWith("c. Київ, вул. Хрещатик, h. 1") }
    }
}
