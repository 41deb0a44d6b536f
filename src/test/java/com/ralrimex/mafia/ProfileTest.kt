/*
 * Tests the personal office, its edit form, the QR bonus card and the delivery terms on a shared
 * base of helpers. ProfileAppTest gives short Activity and View extensions for clicking, typing
 * and reading views by id, a finder for the fragment really on screen, a way to open the profile
 * for a signed-in user, and a raw HTTP call to the test server. openProfile writes e-mail and
 * birth date into both the server's user and the stored user before the app starts, so both sides
 * hold the same data.
 */
package com.ralrimex.mafia

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ralrimex.mafia.ui.dialog.QrFragment
import com.ralrimex.mafia.ui.login.LoginActivity
import com.ralrimex.mafia.ui.main.MainActivity
import com.ralrimex.mafia.ui.profile.BonusFragment
import com.ralrimex.mafia.ui.profile.DeliveryInfoFragment
import com.ralrimex.mafia.ui.profile.ProfileActivity
import com.ralrimex.mafia.ui.profile.ProfileFragment
import com.ralrimex.mafia.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** What the profile jobs share: clicks and texts, and a signed-in user's profile opened from the drawer. */
abstract class ProfileAppTest : OrdersAppTest() {
    /**
     * A getter, so each access reads the app's current default preferences.
     */
    val prefs get() = PreferenceHelper.defaultPrefs(app)
    fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick()
    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)
    fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    /**
     * Unlike a plain type filter, this keeps only a fragment that is resumed and whose view is
     * shown, so one left under the back stack does not count; the first match wins.
     */
    inline fun <reified F : Fragment> FragmentActivity.shown(): F? =
        supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isResumed && it.view?.isShown == true }
    /**
     * Waits until the app has asked to start some activity, peeking so the request stays on
     * Robolectric's list for follow to take.
     */
    fun started() = idleUntil { shadowOf(app).peekNextStartedActivity() != null }
    /** Gives a request the app should not have sent time to reach the server. */
    fun pause() = (System.currentTimeMillis() + 500).let { end -> idleUntil { System.currentTimeMillis() > end } }

    /** Presses the action button of the confirm dialog shown under [tag]. */
    fun FragmentActivity.confirm(tag: String) {
        // The dialog is pressed only once it is resumed, since its view may not exist before.
        idleUntil { (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.isResumed == true }
        (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView().findViewById<View>(R.id.btnLogOut)!!.performClick()
    }

    /** Signs [phone] in with e-mail and birth date filled, runs [before], then opens the profile from the drawer's bonus header. */
    fun openProfile(phone: String, before: () -> Unit = {}): ProfileActivity {
        signIn(phone)
        // Adds the e-mail and a birth date of 5 March 1990 to the server's copy of the user.
        server.users[phone]!!.json.apply { addProperty("email", "o$phone@example.com"); addProperty("birthday", "1990-03-05 00:00:00.000") }
        // Stores the same JSON as the app's user with commit, so it is written before the app
        // starts.
        prefs.edit().putString("pref_key_user", server.users[phone]!!.json.toString()).commit()
        // Runs before the app starts, so an order placed here is already counted when the profile
        // loads.
        before()
        // The profile is reached from the drawer's bonus header, not started directly.
        tapInDrawer(startApp() as MainActivity, R.id.bonusesC)
        // The profile counts as open only once the name field has text.
        return follow { it.findViewById<TextView>(R.id.tvName)?.text?.isNotEmpty() == true } as ProfileActivity
    }

    /** Calls the server as the app would, with the stored token by default; returns the HTTP status. */
    fun call(method: String, path: String, json: String? = null, token: String? = prefs.getString("pref_key_pref_token", null)): Int = (URL(System.getProperty("mafia.server") + "/ua/api/v2/" + path)
        .openConnection() as HttpURLConnection).run {
        requestMethod = method
        setRequestProperty("authorization", token)
        // A body is sent only when json is given, and output must be enabled before the stream is
        // written.
        json?.let { doOutput = true; outputStream.write(it.toByteArray()) }
        // Reading the status sends the request and waits for the answer; the default token is read
        // from preferences anew at each call.
        responseCode
    }
}

class ProfileTest : ProfileAppTest() {

    @Test
    fun theBonusHeaderOpensThePersonalOfficeWithTheUsersDataBonusesAndOrders() {
        val phone = "380501140001"
        // The order is placed before the app starts, so the office's order count reads 1.
        val p = openProfile(phone) {
            placeOrder(101 to 1)
        }
        val office = p.shown<ProfileFragment>()!!.requireView()
        idleUntil { office.text(R.id.tvCountOfOrders) == "1" }
        // The stored birthday 1990-03-05 is shown day first as 05/03/1990, and the phone with a
        // leading plus.
        assertEquals(listOf("Олена", "+$phone", "05/03/1990", "100 UAH"),
            listOf(R.id.tvName, R.id.tvPhone, R.id.tvBirthday, R.id.tvAccumulatedValue).map { office.text(it) })
    }

    @Test
    fun editingTheProfileSavesNameEmailSexAndBirthDate() {
        val phone = "380501140002"
        val p = openProfile(phone)
        p.click(R.id.btnEdit)
        idleUntil { p.findViewById<View>(R.id.btnSave)?.isShown == true }
        p.type(R.id.loginRegistrationNameEditView, "Ірина")
        p.type(R.id.loginRegistrationEmailEditView, "iryna@example.com")
        // The date is typed as bare digits, day, month, year; the server stores 1985-04-15
        // 00:00:00.000 and the office shows 15/04/1985.
        p.type(R.id.loginRegistrationDateEditText, "15041985")
        p.click(R.id.btnSave)
        idleUntil { p.findViewById<TextView>(R.id.tvName)?.text == "Ірина" }
        val u = server.users[phone]!!.json
        // Sex is expected as M though the test never sets it.
        assertEquals(listOf("Ірина", "iryna@example.com", "M", "1985-04-15 00:00:00.000"), listOf("name", "email", "sex", "birthday").map { u[it].asString })
        assertEquals("15/04/1985", p.text(R.id.tvBirthday))
    }

    @Test
    fun editRefusesAShortNameOrABadEmailAndSavesThePrefilledDateAgain() {
        val phone = "380501140003"
        val p = openProfile(phone)
        p.click(R.id.btnEdit)
        idleUntil { p.findViewById<View>(R.id.btnSave)?.isShown == true }
        // The form comes prefilled with the stored birth date.
        assertEquals("05/03/1990", p.text(R.id.loginRegistrationDateEditText))
        // A two-letter name and an e-mail without @ are each refused; after the loop the fields
        // hold Оксана and not-an-email.
        for ((name, email) in listOf("Ол" to "o@example.com", "Оксана" to "not-an-email")) {
            p.type(R.id.loginRegistrationNameEditView, name)
            p.type(R.id.loginRegistrationEmailEditView, email)
            p.click(R.id.btnSave)
        }
        // Gives any wrongly sent save time to reach the server before the name is checked.
        pause()
        p.type(R.id.loginRegistrationEmailEditView, "oksana@example.com")
        assertEquals("Олена", server.users[phone]!!.json["name"].asString)
        // With the e-mail fixed, the name left from the loop is saved, and the untouched prefilled
        // date goes back unchanged.
        p.click(R.id.btnSave)
        idleUntil { server.users[phone]!!.json["name"].asString == "Оксана" }
        assertEquals("1990-03-05 00:00:00.000", server.users[phone]!!.json["birthday"].asString)
    }

    @Test
    fun theQrCardShowsTheCardCodeAsAQrImageAndOpensTheBonusInfo() {
        val phone = "380501140004"
        signIn(phone)
        val main = startApp() as MainActivity
        main.click(R.id.btnQRCode)
        idleUntil { main.shown<QrFragment>() != null }
        val qr = main.shown<QrFragment>()!!.requireView()
        val card = server.users[phone]!!.json["card_track"].asString
        assertEquals(card, qr.findViewById<TextView>(R.id.personalOfficeBonusCardNumber)!!.text)
        val bmp = (qr.findViewById<ImageView>(R.id.ivQrCode)!!.drawable as BitmapDrawable).bitmap
        // Copies the image's pixels so ZXing can read the QR code back and compare it to the card
        // number.
        val px = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        assertEquals(card, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, px)))).text)
        qr.findViewById<View>(R.id.btnInfo)!!.performClick()
        idleUntil { main.shown<BonusFragment>() != null }
    }

    @Test
    fun aGuestTappingTheQrCardIsSentToSignIn() {
        val main = startApp()
        main.click(R.id.btnQRCode)
        // The click itself starts the login screen, so this is asserted with no waiting.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theProfileOpensTheDeliveryAndPaymentTerms() {
        val p = openProfile("380501140005")
        p.click(R.id.btnDelivery)
        idleUntil { p.shown<DeliveryInfoFragment>() != null }
        assertTrue(texts(p.window.decorView).contains(p.getString(R.string.delivery_and_payment)))
    }
}
