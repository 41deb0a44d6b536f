/*
 * Host callbacks for notification screens: open the menu, show a new-item count.
 */
package com.ralrimex.mafia.ui.notification

interface NotificationNavigationActivity {

    fun openMenu()

    fun showDotNew(count: Int)
}
