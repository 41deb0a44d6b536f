/*
 * Checks the contacts screen opened from the profile. Its call button starts a dial intent for the
 * call-centre number. An empty message is not sent, and the field gets a red stroke. A filled
 * message goes out as an email whose template carries the user's name, phone and text.
 */
package com.ralrimex.mafia

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.ralrimex.mafia.ui.profile.ContactsFragment
import com.ralrimex.mafia.ui.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ContactsTest : ProfileAppTest() {

    @Test
    fun contactsDialsTheCallCentreAndSendsFeedbackButNotAnEmptyMessage() {
        val phone = "380501140021"
        val p = openProfile(phone)
        p.click(R.id.btnContacts)
        idleUntil { p.shown<ContactsFragment>() != null }
        val view = p.shown<ContactsFragment>()!!.requireView()
        view.findViewById<View>(R.id.btnCall)!!.performClick()
        // Takes the intent Robolectric recorded for the tap.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:" + p.getString(R.string.phone_to_call), dial.action to dial.dataString)

        val message = view.findViewById<EditText>(R.id.editText2)!!
        // Counting before the empty send lets the check after it show that no email went out.
        val sent = server.emails.size
        view.findViewById<View>(R.id.btnContinue)!!.performClick()
        pause()
        assertEquals(sent, server.emails.size)
        // The red-stroke background marks the empty field as wrong.
        assertEquals(R.drawable.bg_page_4_red_stroke, shadowOf(message.background).createdFromResId)

        message.setText("Піца була холодна")
        view.findViewById<View>(R.id.btnContinue)!!.performClick()
        idleUntil { p.shown<ProfileFragment>() != null }
        val params = server.emails.last()["template_params"].asJsonObject
        // Compares the template values in the order the JSON object keeps them: name, phone, then
        // message.
        assertEquals(listOf("Олена", phone, "Піца була холодна"), params.entrySet().map { it.value.asString })
    }
}
