/*
 * Callback for the update-version dialog: update opens the app's store page through openLink with
 * the fragment's context, while closing the dialog does nothing.
 */
package com.ralrimex.mafia.ui.main.fragment

import com.ralrimex.mafia.ui.dialog.UpdateVersionDialog
import com.ralrimex.mafia.utils.openLink

class MainFragmentSetCurrentVersionDialog internal constructor(
    private val fragment: MainFragment
) : UpdateVersionDialog.UpdateCallback {
    override fun update() {
        fragment.requireContext().openLink("https://play.google.com/store/apps/details?id=com.ralrimex.mafia&hl")
    }
    override fun onClose() = Unit
}
