/*
 * Resolves a string resource through the application context held by MafiaApp.
 */
package com.ralrimex.mafia.utils

import androidx.annotation.StringRes
import com.ralrimex.mafia.MafiaApp

fun getResString(@StringRes res: Int): String = MafiaApp.appContext.getString(res)
