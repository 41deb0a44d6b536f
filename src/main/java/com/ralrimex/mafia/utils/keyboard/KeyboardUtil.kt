/*
 * Shows or hides the soft keyboard through the InputMethodManager looked up from the given view's
 * own context.
 */
package com.ralrimex.mafia.utils.keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import javax.inject.Inject

class KeyboardUtil @Inject constructor() : IKeyboardUtil {

    override fun showKeyboard(view: View) {
        // The view takes focus first, because showSoftInput acts on the view that has input focus.
        view.requestFocus()
        inputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun hideKeyboard(view: View) {
        // Uses the view's window token. Flags of 0 add no condition to the hide request.
        inputMethodManager(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun inputMethodManager(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
