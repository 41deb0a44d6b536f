package com.ralrimex.mafia.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

fun openLink(context: Context, link: String) = context.openLink(link)

/**
 * Opens the url in the app that handles it, usually the browser.
 */
@JvmName("openLinkIn")
fun Context.openLink(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
