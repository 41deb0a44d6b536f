package com.ralrimex.mafia

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AddAddressTest : AddressJobTest() {
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)
    private fun Activity.streets() = rows(this, R.id.rv).map { it.findViewById<TextView>(R.id.tv)!!.text.toString() }

    /** The add screen, with [query] typed into its search field and the found streets shown. */
    private fun search(phone: String, query: String): Activity {
        userWithAddress(phone)
        val a = openMyAddresses()
        a.findViewById<View>(R.id.btnAdd)!!.performClick()
        idleUntil { a.findViewById<View>(R.id.et)?.isShown == true }
        a.type(R.id.et, query)
        // Search results come back from the server on another thread, so this waits for rows
        // rather than reading them at once.
        idleUntil { a.streets().isNotEmpty() }
        return a
    }

    private fun Activity.fill(vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> findViewById<TextInputLayout>(id)!!.editText!!.setText(text) }

    @Test
    fun aStreetIsFoundAndTheAddressSaved() {
        val a = search("380501150002", "Хрещ")
        // single fails unless the query found exactly one street.
        rows(a, R.id.rv).single().performClick()
        idleUntil { a.findViewById<View>(R.id.tilBuild)?.isShown == true }
        a.fill(R.id.tilBuild to "12", R.id.tilEntrance to "3", R.id.til_floor to "4", R.id.tilFlat to "56")
        a.findViewById<View>(R.id.btnAdd)!!.performClick()
        // The list must reach two rows, and the new address is index 1, because index 0 is the
        // address the user started with.
        idleUntil { rows(a, R.id.rv).size == 2 }
        val saved = server.users["380501150002"]!!.json.getAsJsonArray("addresses")[1].asJsonObject
        assertEquals(listOf("вул. Хрещатик", "12", "3", "4", "56"), listOf("street_name", "house", "entrance", "floor", "flat").map { saved[it].asString })
        assertTrue(texts(a.window.decorView).any { "h. 12" in it })
    }

    @Test
    fun theSearchSendsWhatWasTypedInTheCityAndAnEmptyFieldClearsIt() {
        val a = search("380501150003", "вул")
        assertEquals(listOf("вул. Хрещатик", "вул. Велика Васильківська", "вул. Лісова"), a.streets())
        a.type(R.id.et, "")
        // An empty query clears the list instead of searching for everything.
        idleUntil { a.streets().isEmpty() }
    }

    @Test
    fun everyEmptyFieldIsMarkedAndNothingIsSent() {
        val a = search("380501150004", "Лісов")
        rows(a, R.id.rv).single().performClick()
        idleUntil { a.findViewById<View>(R.id.tilBuild)?.isShown == true }
        a.fill(R.id.tilBuild to "12", R.id.tilFlat to "56")
        a.findViewById<View>(R.id.btnAdd)!!.performClick()
        // There is no change to wait for, so half a second passes to let any request reach the
        // server before it is checked.
        val t = System.currentTimeMillis()
        idleUntil { System.currentTimeMillis() > t + 500 }
        // Only the empty entrance and floor fields carry an error; build and flat were filled.
        assertEquals(listOf(false, true, true, false), listOf(R.id.tilBuild, R.id.tilEntrance, R.id.til_floor, R.id.tilFlat)
            .map { a.findViewById<TextInputLayout>(it)!!.error != null })
        assertEquals(1, server.users["380501150004"]!!.json.getAsJsonArray("addresses").size())
    }
}
