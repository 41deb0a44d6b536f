/*
 * Base for profile screens whose host activity must provide both drawer navigation and profile
 * navigation; both references are filled in onAttach and are ready for subclasses after it.
 */
package com.ralrimex.mafia.ui.profile

import android.content.Context
import com.ralrimex.mafia.ui.core.BaseFragment
import com.ralrimex.mafia.ui.core.NavigationDrawerActivity

abstract class BaseProfileFragment: BaseFragment() {
    protected lateinit var drawerNavigation: NavigationDrawerActivity
    protected lateinit var personalOfficeNavigation: ProfileNavigationActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement both interfaces; if either is missing, attaching throws before
        // any subclass code runs.
        if (activity is NavigationDrawerActivity && activity is ProfileNavigationActivity) {
            this.drawerNavigation = activity as NavigationDrawerActivity
            this.personalOfficeNavigation = activity as ProfileNavigationActivity
        } else {
            throw IllegalArgumentException("Activity must implement NavigationDrawerActivity and PersonalOfficeNavigationActivity")
        }
    }
}
