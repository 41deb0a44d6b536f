/*
 * Shows a message-only alert dialog from a string resource, with no buttons set.
 */
package com.ralrimex.mafia.utils

import android.app.Activity
import android.app.AlertDialog
import androidx.annotation.StringRes

fun Activity.showAlertDialog(@StringRes messageResId: Int) {
    AlertDialog.Builder(this)
        .setMessage(getResString(messageResId))
        .show()
}
