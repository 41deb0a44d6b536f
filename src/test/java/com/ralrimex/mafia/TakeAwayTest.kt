package com.ralrimex.mafia

import android.widget.TextView
import com.ralrimex.mafia.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class TakeAwayTest : MenuJobTest() {
    @Test
    fun thePickUpButtonSwitchesTheMenuToTakeAwayAndBack() {
        server.clock = at(12)
        val a = startMenu()
        val root = a.window.decorView
        val button = a.findViewById<TextView>(R.id.btnPickUp50)!!
        idleUntil { button.text.toString() == "Самовивіз" && button.isShown }
        button.performClick()
        // The snack names the mode from the shipped Firebase data; it shows for 800 ms, so it is read as it shows,
        // before the wait for the take-away prices.
        idleUntil { "Pick-up menu: Самовивіз" in texts(root) }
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
