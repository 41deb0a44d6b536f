// Stand-in for io.github.vicmikhailau:MaskedEditText, which no registry here serves: an EditText that applies app:mask ('#' = digit) as the user types.
package com.vicmikhailau.maskededittext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class MaskedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var mask: String? = context.obtainStyledAttributes(
        attrs, intArrayOf(resources.getIdentifier("mask", "attr", context.packageName))
    ).run { getString(0).also { recycle() } }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val m = mask ?: return
                val formatted = format(s.toString(), m)
                if (formatted != s.toString()) s.replace(0, s.length, formatted)
            }
        })
    }

    /** Puts the digits of [raw] into the '#' slots of [mask], writing its literals between them. */
    private fun format(raw: String, mask: String): String {
        val out = StringBuilder()
        var i = 0
        for (m in mask) {
            if (i >= raw.length) break
            if (m == '#') {
                while (i < raw.length && !raw[i].isDigit()) i++
                if (i >= raw.length) break
                out.append(raw[i++])
            } else {
                out.append(m)
                if (raw[i] == m) i++
            }
        }
        return out.toString()
    }
}
