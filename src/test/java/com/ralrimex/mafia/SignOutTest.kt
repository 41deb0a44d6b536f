/*
 * Checks three ways a signed-in user ends up signed out of the profile screen: the log-out button,
 * log-out after the server has already ended the session, and deleting the account. Each test
 * opens the profile for its own phone number and reads the session token from preferences before
 * acting. It then hands the token to assertSignedOut, which checks the server, the stored
 * preferences and the drawer of the main screen that follows. The deletion case also reads the
 * local Firebase tree to see the phone marked as blocked.
 */
package com.ralrimex.mafia

import android.view.View
import com.google.firebase.database.FirebaseDatabase
import com.ralrimex.mafia.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SignOutTest : ProfileAppTest() {

    /** After sign-out: the server forgot the token, the app keeps no token, user or track flag, and the drawer greets a guest. */
    private fun assertSignedOut(oldToken: String) {
        started()
        val main = follow()
        assertTrue(main is MainActivity)
        // The old token must now be refused; the server answers 403 for a token it holds no
        // session for.
        assertEquals(403, call("GET", "users/current", token = oldToken))
        assertFalse(listOf("pref_key_user", "trackButtonKey").any { prefs.contains(it) })
        idleUntil { main.text(R.id.navDrawerUserName) == "Guest" }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btnLogin)!!.visibility)
    }

    @Test
    fun signingOutClearsTheSessionAndTheDrawerShowsTheGuest() {
        val p = openProfile("380501140011") { prefs.edit().putBoolean("trackButtonKey", true).commit() }
        // Read before log-out, because log-out removes it from preferences and assertSignedOut
        // still needs it.
        val token = prefs.getString("pref_key_pref_token", null)!!
        p.click(R.id.btnLogOut)
        p.confirm("logOut")
        // Waits until the token has left preferences, so the checks run after the sign-out has
        // finished.
        idleUntil { !prefs.contains("pref_key_pref_token") }
        assertSignedOut(token)
    }

    @Test
    fun aSessionTheServerAlreadyEndedStillSignsOut() {
        val p = openProfile("380501140012")
        val token = prefs.getString("pref_key_pref_token", null)!!
        // Ends the session on the server first, so the app's own log-out meets a token the server
        // no longer knows and must still clear the local state.
        assertEquals(200, call("GET", "users/logout"))
        p.click(R.id.btnLogOut)
        p.confirm("logOut")
        assertSignedOut(token)
    }

    @Test
    fun deletingTheAccountBlocksThePhoneAndSignsOut() {
        val phone = "380501140013"
        val p = openProfile(phone)
        val token = prefs.getString("pref_key_pref_token", null)!!
        p.click(R.id.btnEdit)
        // The delete button only shows once edit mode is open, so the click waits for it.
        idleUntil { p.findViewById<View>(R.id.btnDelete)?.isShown == true }
        p.click(R.id.btnDelete)
        p.confirm("remove")
        assertSignedOut(token)
        val blocked = FirebaseDatabase.getInstance().reference.child("blocked_users/$phone/blocked").get().result
        assertEquals(true, blocked.getValue(Boolean::class.java))
    }
}
