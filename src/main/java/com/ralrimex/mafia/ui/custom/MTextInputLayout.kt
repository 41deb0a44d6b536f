package com.ralrimex.mafia.ui.custom

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * TextInputLayout whose [text] is the text of its EditText.
 */
class MTextInputLayout(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs) {
    val text: String
        get() = editText?.text.toString()
}
