/*
 * Abstract Hilt fragment base that, once attached, keeps its host activity as a
 * NotificationNavigationActivity for subclasses to call.
 */
package com.ralrimex.mafia.ui.notification

import android.content.Context
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseNotificationFragment() : Hilt_BaseNotificationFragment() {

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host throws here, leaving navigation uninitialized.
        if (getActivity() !is NotificationNavigationActivity) throw IllegalArgumentException("Activity must implement OrdersNavigationActivity")
        navigation = activity as NotificationNavigationActivity
    }

    lateinit var navigation: NotificationNavigationActivity

}
