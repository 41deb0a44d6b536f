/*
 * Starts the app with a stored sign-in and checks the drawer. A valid token loads the user's name
 * and bonus balance, and an expired one signs the user out.
 */
package com.ralrimex.mafia

import android.widget.TextView
import com.ralrimex.mafia.ui.login.LoginActivity
import com.ralrimex.mafia.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SessionTest : SettledAppTest() {
    @Test
    fun aStoredSignInLoadsTheUserIntoTheDrawer() {
        signIn("380501000201", "Олена")
        // The bonus is set on the server after sign-in, so the drawer's 150 UAH must come from
        // loading the user on start.
        server.users["380501000201"]!!.json.addProperty("bonus_amount", 150)
        val a = startApp()
        idleUntil { a.findViewById<TextView>(R.id.tvBalanceValue)!!.text == "150 UAH" }
        assertEquals("Олена", a.findViewById<TextView>(R.id.navDrawerUserName)!!.text)
    }

    @Test
    fun anExpiredTokenSignsTheUserOutAndTheDrawerOffersSignIn() {
        signIn("380501000202")
        val prefs = PreferenceHelper.defaultPrefs(app)
        // Overwrites the stored token with one the server does not accept.
        prefs.edit().putString("pref_key_pref_token", "expired").commit()
        val a = startApp()
        idleUntil { a.findViewById<TextView>(R.id.navDrawerUserName)!!.text == "Guest" }
        // Signing out also drops the stored user.
        assertNull(prefs.getString("pref_key_user", null))
        a.findViewById<TextView>(R.id.btnLogin)!!.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
