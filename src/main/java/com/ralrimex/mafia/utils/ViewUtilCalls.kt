package com.ralrimex.mafia.utils

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

// Plain-call forms of the ViewUtil extensions, for callers that pass the view as an argument.

fun visible(view: View) = view.visible()

fun gone(view: View) = view.gone()

fun visibleIf(view: View, show: Boolean) = view.visibleIf(show)

fun err(textView: TextView) = textView.err()

fun err(til: TextInputLayout, message: String) = til.err(message)

fun disableErr(textView: TextView) = textView.disableErr()

fun disableErr(til: TextInputLayout) = til.disableErr()

fun addTextWatcher(til: TextInputLayout, textView: TextView) = til.addTextWatcher(textView)
