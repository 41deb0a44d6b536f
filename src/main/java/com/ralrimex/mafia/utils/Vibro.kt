/*
 * Vibrates once, using VibrationEffect with the default amplitude on Android O and later, and the
 * deprecated duration-only call on older versions.
 */
package com.ralrimex.mafia.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * A single vibration of duration milliseconds.
 */
fun setVibro(context: Context, duration: Int) {
    // If the service lookup returns null, this cast throws.
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        vibrator.vibrate(VibrationEffect.createOneShot(duration.toLong(), VibrationEffect.DEFAULT_AMPLITUDE))
    else
        @Suppress("DEPRECATION") vibrator.vibrate(duration.toLong())
}
