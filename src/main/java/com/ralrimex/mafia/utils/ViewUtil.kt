/*
 * Extension helpers for form error display, view visibility and image loading. Error state turns
 * text red or gives a TextInputLayout a message and a red start icon, and clearing it restores a
 * normal colour and the accent tint. The watcher and focus helpers call those same err and
 * disableErr functions as the user types or focuses. Raster images load through Glide with a
 * placeholder and crossfade, and SVGs load through Coil over an OkHttp client carrying
 * RestBuilder.toServer. Colours and strings come from MafiaApp.appContext, so that must be set
 * before any call.
 */
package com.ralrimex.mafia.utils

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputLayout
import com.ralrimex.mafia.MafiaApp
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.remote.RestBuilder
import okhttp3.OkHttpClient

fun TextView.err() {
    setTextColor(MafiaApp.appContext.getColor(R.color.red))
}
/**
 * The default second_text colour is the normal state that err overrides.
 */
fun TextView.disableErr(idRes: Int = R.color.second_text) {
    setTextColor(MafiaApp.appContext.getColor(idRes))
}
fun TextInputLayout.err(message: String? = null) {
    // Only null falls back to the "required" string, so an empty string is shown exactly as given.
    val text =
        if (message == null)
            MafiaApp.appContext.getString(R.string.this_field_is_required)
        else
            message
    // Clearing the icon leaves the red start icon and the message as the only error cues.
    errorIconDrawable = null
    setStartIconTintList(ColorStateList.valueOf(MafiaApp.appContext.getColor(R.color.red)))
    error = text
    isErrorEnabled = true
    // Aligns the error row with the start of the layout
    getChildAt(1).setPadding(0, this.paddingTop, this.paddingRight, this.paddingBottom)
}

/**
 * Returns false and marks the error only when an editText exists and holds zero characters. With
 * no editText the length is null, not 0, so the result is true.
 */
fun TextInputLayout.setErrIfEmptyText(err: String = "") =
    if (editText?.text?.length == 0) {
        err(err)
        false
    }
    else {
        disableErr()
        true
    }

/**
 * Only the message is cleared, so isErrorEnabled stays true from err.
 */
fun TextInputLayout.disableErr() {
    error = null
    setStartIconTintList(ColorStateList.valueOf(MafiaApp.appContext.getColor(R.color.accent)))
}
/**
 * Acts only on gaining focus, and the call replaces any focus listener already set on the
 * editText.
 */
fun TextInputLayout.disableErrWhenFocused() = editText?.setOnFocusChangeListener { _, b ->
    if (b) {
        disableErr()
    }
}

/**
 * Clears only once the text is non-empty, so emptying the field again leaves it unmarked. Each
 * call adds another watcher.
 */
fun TextInputLayout.addTextWatcher(textView: TextView? = null) {
    editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

        override fun afterTextChanged(s: Editable?) {
            if(s.toString().isNotEmpty()) {
                disableErr()
                textView?.disableErr()
            }
        }
    })
}

/**
 * Unlike the overload above, this one also re-marks the field with the default required message
 * when the text becomes empty.
 */
fun TextInputLayout.addTextWatcher() {
    editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

        override fun afterTextChanged(s: Editable?) {
            if (s.toString().isNotEmpty())
                disableErr()
            else
                err()
        }
    })
}

fun TextInputLayout.text(): String = editText?.text.toString()

fun View.visible() {
    setVisibility(View.VISIBLE)
}
fun View.invisible() {
    setVisibility(View.INVISIBLE)
}
fun View.gone() {
    setVisibility(View.GONE)
}
/**
 * Uses GONE rather than INVISIBLE, so a hidden view takes up no layout space.
 */
fun View.visibleIf(show: Boolean) {
    if (show) {
        setVisibility(View.VISIBLE)
    } else {
        setVisibility(View.GONE)
    }
}

/**
 * The placeholder shows while loading and again on failure. ALL caches both the source and the
 * transformed image on disk.
 */
fun ImageView.load(imageUrl: String) {
    Glide.with(context)
        .load(imageUrl)
        .apply(
            RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.mafia_placeholder)
                .error(R.drawable.mafia_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        )
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

fun ImageView.loadUrlSvg(url: String) {
    // A new ImageLoader is built on every call, so its client and decoders are not shared between
    // calls.
    val imageLoader = ImageLoader.Builder(context)
        .components {
            add(SvgDecoder.Factory())
        }
        .okHttpClient { OkHttpClient.Builder().addInterceptor(RestBuilder.toServer).build() }
        .build()

    val request = ImageRequest.Builder(context)
        .crossfade(true)
        .crossfade(500)
        .data(url)
        .target(this)
        .build()

    // Runs asynchronously, and the result is drawn into this view when ready.
    imageLoader.enqueue(request)
}
