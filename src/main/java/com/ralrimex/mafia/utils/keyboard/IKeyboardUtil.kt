/*
 * Abstraction for showing and hiding the soft keyboard for a view.
 */
package com.ralrimex.mafia.utils.keyboard

import android.view.View

interface IKeyboardUtil {

    fun showKeyboard(view: View)

    fun hideKeyboard(view: View)
}
