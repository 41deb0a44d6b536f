/*
 * Navigation contract for a host activity: move on to the next step, or open recovery.
 */
package com.ralrimex.mafia.ui.login

interface UserInfoEditNavigationActivity {

    fun navigateForward()

    fun navigateToRecovery()
}
