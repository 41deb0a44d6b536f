/*
 * Shows a Material Snackbar whose built-in text and action are hidden and replaced by an inflated
 * custom layout carrying the message, with a red background when success is false. The snackbar is
 * moved to the top with margins and stays visible for 800 ms.
 */
package com.ralrimex.mafia.ui.custom

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.Snackbar
import com.ralrimex.mafia.R
import com.ralrimex.mafia.databinding.SnackBarBinding
import com.ralrimex.mafia.utils.dpToPx

fun showSnack(
    context: Context,
    parent: View,
    s: String,
    success: Boolean = true
) {
    // The text is empty because the built-in TextView is hidden below; LENGTH_INDEFINITE is
    // replaced by 800 ms before show.
    val snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_INDEFINITE)

    val customSnackBinding = SnackBarBinding.inflate(LayoutInflater.from(context))
    customSnackBinding.tv.text = s

    if (!success)
        customSnackBinding.root.setBackgroundResource(R.drawable.bg_snack_red_20)

    // Made transparent so only the custom layout's background is visible.
    snackbar.view.setBackgroundColor(Color.TRANSPARENT)

    val snackbarView = snackbar.view as Snackbar.SnackbarLayout
    // INVISIBLE keeps the space these views take in the layout, unlike GONE.
    snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.visibility = View.INVISIBLE
    snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)!!.visibility = View.INVISIBLE
    snackbarView.setPadding(0, 0, 0, 0)

    val params: Any? = snackbar.view.layoutParams
    val topMargin = 10.dpToPx()
    val sideMargins = 24.dpToPx()

    // The parent decides the params type; the cast that fails throws ClassCastException, which is
    // swallowed, so only the matching block applies and any other type keeps its default
    // placement.
    try {
        (params as CoordinatorLayout.LayoutParams).gravity = Gravity.TOP
        params.topMargin = topMargin
        params.marginStart = sideMargins
        params.marginEnd = sideMargins
    } catch (ex: Exception) {}

    try {
        (params as FrameLayout.LayoutParams).gravity = Gravity.TOP
        params.topMargin = topMargin
        params.marginStart = sideMargins
        params.marginEnd = sideMargins
    } catch (ex: Exception) {}

    snackbar.view.layoutParams = (params as ViewGroup.LayoutParams?)

    // Index 0 puts the custom layout ahead of the hidden default children.
    snackbarView.addView(customSnackBinding.root, 0)


    // A custom duration in milliseconds.
    snackbar.duration = 800
    snackbar.show()
}
