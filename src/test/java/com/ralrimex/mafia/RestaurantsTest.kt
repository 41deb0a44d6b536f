/*
 * Opens the restaurants list from the drawer and checks the city's two restaurants with their
 * hours and phones. Tapping a phone number must start a dial intent for that number.
 */
package com.ralrimex.mafia

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RestaurantsTest : MenuJobTest() {
    @Test
    fun theDrawerOpensTheCitysRestaurantsAndAPhoneDialsIt() {
        val r = drawerTo(startMenu(), R.id.btnRestaurant)
        val root = r.window.decorView
        waitFor(root, "Мафія на Хрещатику", "Цілодобово", "+380441234567", "Мафія на Оболоні", "10:00–22:00, нд 12:00–20:00", "+380441234568")
        assertEquals(2, r.findViewById<RecyclerView>(R.id.rv)!!.adapter!!.itemCount)
        click(root, "+380441234568")
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:+380441234568", dial.action to dial.dataString)
    }
}
