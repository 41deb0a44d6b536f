/*
 * Converts a dp value to pixels using the system display density, truncating the fraction; for
 * example, 10dp at density 2.75 gives 27.
 */
package com.ralrimex.mafia.utils

import android.content.res.Resources
import android.util.TypedValue

fun Number.dpToPx() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem()
    .displayMetrics
).toInt()
