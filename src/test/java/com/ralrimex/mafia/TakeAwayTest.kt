package com.ralrimex.mafia

import android.widget.TextView
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.ralrimex.mafia.data.models.MainButtonNames
import com.ralrimex.mafia.utils.PreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class TakeAwayTest : MenuJobTest() {
    /** The mode names the app reads from Firebase; its stand-in keeps them for the whole run, so they go again after. */
    @Before
    fun names() {
        Firebase.database.reference.child("button").setValue(MainButtonNames("Основне меню", "Самовивіз"))
    }

    @After
    fun noNames() {
        Firebase.database.reference.child("button").setValue(null)
    }

    @Test
    fun thePickUpButtonSwitchesTheMenuToTakeAwayAndBack() {
        server.clock = at(12)
        val a = startMenu()
        val root = a.window.decorView
        val button = a.findViewById<TextView>(R.id.btnPickUp50)!!
        idleUntil { button.text.toString() == "Самовивіз" && button.isShown }
        button.performClick()
        idleUntil { "284 UAH" in texts(root) }
        assertFalse("189 UAH" in texts(root))
        assertEquals("Основне меню", button.text.toString())
        assertEquals(true, PreferenceHelper.get<Boolean>(PreferenceHelper.defaultPrefs(app), "KEY_PREF_USE_TAKE_IT_MYSELF"))
        button.performClick()
        idleUntil { "189 UAH" in texts(root) }
        assertFalse("284 UAH" in texts(root))
    }

    @Test
    fun thePickUpButtonHidesWhenTheServerOffersNoTakeAway() {
        server.clock = at(20)
        val a = startMenu()
        val button = a.findViewById<TextView>(R.id.btnPickUp50)!!
        idleUntil { !button.isShown }
    }
}
