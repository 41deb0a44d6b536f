/*
 * Writes a newer, required Android version into the local Firebase tree, starts the app and waits
 * for the update dialog. It checks that the close button is hidden and that the update button
 * opens the app's Play Store page. The shipped version entry is written back in finally, before
 * the asserts, so a failed wait does not leave the change behind for later tests.
 */
package com.ralrimex.mafia

import android.content.Intent
import android.view.View
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class UpdatePromptTest : SettledAppTest() {
    /**
     * The last shown dialog that holds an update button; null until one is shown.
     */
    private fun prompt() = ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.btnUpdate) != null }

    @Test
    fun aNewerVersionAsksToUpdateAndOpensTheStorePage() {
        val version = FirebaseDatabase.getInstance().reference.child("version/android")
        val shipped = version.get().result.getValue(Map::class.java)
        version.setValue(mapOf("number" to 101, "required" to true))
        try {
            startApp()
            idleUntil { prompt() != null }
        } finally {
            version.setValue(shipped)
        }
        val dialog = prompt()!!
        assertTrue(dialog.isShowing)
        // With required set, the dialog must offer no close button.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btnClose)!!.visibility)
        dialog.findViewById<View>(R.id.btnUpdate)!!.performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.startsWith("https://play.google.com/store/apps/details?id=com.ralrimex.mafia"))
    }
}
