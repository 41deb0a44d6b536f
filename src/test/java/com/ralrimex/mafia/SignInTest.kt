/*
 * Walks through phone sign-in: phone entry, the SMS code and registration of a new user, with
 * refusals for bad input. openLogin goes from the main screen's login button to LoginActivity, and
 * toCode types a phone and continues to the four code fields. enterCode fills those fields and
 * confirms, and register fills name, e-mail and date and continues. Codes are read from the server
 * with smsCode, and pause gives a request that should not be sent time to show up.
 */
package com.ralrimex.mafia

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.ralrimex.mafia.ui.login.LoginActivity
import com.ralrimex.mafia.ui.login.fragments.LoginUserInfoEditFragment
import com.ralrimex.mafia.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class SignInTest : ProfileAppTest() {
    private fun openLogin(): LoginActivity {
        // Waits until the main screen shows any text before tapping login.
        startApp { texts(it.window.decorView).isNotEmpty() }.click(R.id.btnLogin)
        return follow() as LoginActivity
    }

    /** From the drawer's login button to the code screen for [phone] (12 digits, masked as typed). */
    private fun toCode(phone: String): LoginActivity {
        val login = openLogin()
        login.type(R.id.loginPhoneEditText, phone)
        // The field masks twelve digits in groups of 3, 2, 3, 2 and 2 with a leading plus:
        // 380501140031 becomes +380 50 114 00 31.
        assertEquals("+" + phone.replace(Regex("(\\d{3})(\\d{2})(\\d{3})(\\d{2})(\\d{2})"), "$1 $2 $3 $4 $5"), login.text(R.id.loginPhoneEditText))
        login.click(R.id.btnContinue)
        idleUntil { login.findViewById<View>(R.id.code1)?.isShown == true }
        return login
    }

    private fun Activity.enterCode(code: String) {
        // Fields beyond the code's length get a space trimmed to an empty string, so a three-digit
        // code leaves the fourth field empty.
        listOf(R.id.code1, R.id.code2, R.id.code3, R.id.code4).forEachIndexed { i, id -> type(id, code.getOrElse(i) { ' ' }.toString().trim()) }
        click(R.id.btnConfirm)
    }

    private fun Activity.register(name: String, email: String, date: String) {
        type(R.id.loginRegistrationNameEditView, name)
        type(R.id.loginRegistrationEmailEditView, email)
        type(R.id.loginRegistrationDateEditText, date)
        click(R.id.btnContinue)
    }

    @Test
    fun aNewUserSignsInWithAnSmsCodeAndRegisters() {
        val phone = "380501140031"
        // The push token is given before sign-in; after registration it must reach the user's
        // contact.
        Robolectric.setupService(MafiaFirebaseService::class.java).onNewToken("push-$phone")
        val login = toCode(phone)
        server.ipCity = 2 // the caller's IP is in Kharkiv: registration takes that city
        try {
            login.enterCode(server.smsCode(phone)!!)
            // The registration form must take city 2 from the server; ipCity is set back to 1 in
            // finally so later tests see the first city.
            idleUntil { login.supportFragmentManager.fragments.any { it is LoginUserInfoEditFragment && it.cityId == 2 } }
        } finally {
            server.ipCity = 1
        }
        login.register("Олена", "olena@example.com", "05031990")
        started()
        val main = follow { it.findViewById<TextView>(R.id.navDrawerUserName)?.text == "Олена" }
        assertTrue(main is MainActivity)
        val user = server.users[phone]!!
        // The typed 05031990 is stored as 1990-03-05 00:00:00.000, together with the IP's city.
        assertEquals(listOf("olena@example.com", "1990-03-05 00:00:00.000", "2"), listOf("email", "birthday", "city_id").map { user.json[it].asString })
        assertEquals("push-$phone", user.esputnikContact!!["mobilePushValue"].asString)
        // The token saved at sign-in must be accepted by the server.
        assertEquals(200, call("GET", "users/current"))
    }

    @Test
    fun aRegisteredUserGoesStraightToTheMainScreen() {
        val phone = "380501140032"
        signIn(phone)
        server.users[phone]!!.json.apply { addProperty("email", "k@example.com"); addProperty("birthday", "1990-03-05 00:00:00.000") }
        placeOrder(101 to 1) // an order that the kitchen has not yet finished
        // Clearing the preferences signs the app out while the server still has the user's e-mail
        // and birth date.
        prefs.edit().clear().commit()
        val login = toCode(phone)
        login.enterCode(server.smsCode(phone)!!)
        started()
        // With those fields set, the code leads straight to the main screen and skips
        // registration.
        assertTrue(follow() is MainActivity)
        assertTrue(prefs.getString("pref_key_user", null)!!.contains("k@example.com"))
        idleUntil { prefs.contains("trackButtonKey") }
        // The unfinished order makes the app store trackButtonKey as true.
        assertTrue(prefs.getBoolean("trackButtonKey", false)) // its tracking is offered
    }

    @Test
    fun aShortPhoneAShortCodeOrAWrongCodeIsRefused() {
        val login = openLogin()
        // Ten digits: continue must not ask the server for a code.
        login.type(R.id.loginPhoneEditText, "3805011403")
        login.click(R.id.btnContinue)
        pause()
        assertNull(server.smsCode("3805011403"))

        val phone = "380501140033"
        login.type(R.id.loginPhoneEditText, phone)
        login.click(R.id.btnContinue)
        idleUntil { login.findViewById<View>(R.id.code1)?.isShown == true }
        val code = server.smsCode(phone)!!
        val toasts = ShadowToast.shownToastCount()
        // Three digits must bring no toast.
        login.enterCode(code.take(3))
        pause()
        assertEquals(toasts, ShadowToast.shownToastCount())
        // A code that surely differs from the real one: 0000, or 1111 when the real code is 0000.
        login.enterCode(if (code == "0000") "1111" else "0000")
        idleUntil { ShadowToast.shownToastCount() > toasts }
        // A wrong code brings a toast and keeps the code page.
        assertTrue(login.findViewById<View>(R.id.code1)!!.isShown)
        login.enterCode(code)
        idleUntil { login.findViewById<View>(R.id.loginRegistrationNameEditView)?.isShown == true }
    }

    @Test
    fun sendingTheCodeAgainStaysOnTheCodePage() {
        val phone = "380501140035"
        val login = toCode(phone)
        // Asking for the code again keeps the code fields, and the code read from the server
        // afterwards still passes.
        login.click(R.id.loginCodeSendSmsAgain)
        pause()
        assertTrue(login.findViewById<View>(R.id.code1)!!.isShown)
        login.enterCode(server.smsCode(phone)!!)
        idleUntil { login.findViewById<View>(R.id.loginRegistrationNameEditView)?.isShown == true }
    }

    @Test
    fun registrationRefusesAnEmptyNameABadEmailOrABadBirthDate() {
        val phone = "380501140034"
        val login = toCode(phone)
        login.enterCode(server.smsCode(phone)!!)
        idleUntil { login.findViewById<View>(R.id.loginRegistrationNameEditView)?.isShown == true }
        // Four refused forms: an empty name, an e-mail without a dot in its domain, 31 February,
        // and a birth date in the current year.
        for ((name, email, date) in listOf(Triple("", "o@example.com", "05031990"), Triple("Олена", "o@example", "05031990"),
            Triple("Олена", "o@example.com", "31021990"), Triple("Олена", "o@example.com", "0503" + java.time.Year.now().value))) {
            login.register(name, email, date)
        }
        pause()
        // None of them reached the server, and the form is still on screen.
        assertFalse(server.users[phone]!!.json.has("email"))
        assertTrue(login.supportFragmentManager.fragments.any { it is LoginUserInfoEditFragment && it.isResumed })
        login.register("Олена", "o@example.com", "05031990")
        // started returns only once the valid form has led to an activity start.
        started()
    }
}
