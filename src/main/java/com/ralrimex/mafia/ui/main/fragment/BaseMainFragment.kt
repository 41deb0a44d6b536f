/*
 * Base for the main-screen fragments. On attach, it requires the host activity to implement both
 * navigation types. It keeps the host under each type for subclasses to call.
 */
package com.ralrimex.mafia.ui.main.fragment

import android.content.Context

import com.ralrimex.mafia.ui.core.BaseFragment
import com.ralrimex.mafia.ui.core.NavigationDrawerActivity
import com.ralrimex.mafia.ui.main.MainNavigationActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseMainFragment: Hilt_BaseMainFragment() {

    protected lateinit var drawerNavigation: NavigationDrawerActivity
    internal lateinit var mainNavigation: MainNavigationActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Both checks must pass, so a host that implements only one of the two types makes attach
        // throw. Because of this, the casts below cannot fail.
        if (activity !is NavigationDrawerActivity || activity !is MainNavigationActivity)
            throw IllegalArgumentException("Activity must be instance of NavigationDrawerActivity and MainNavigationActivity")
        drawerNavigation = activity as NavigationDrawerActivity
        mainNavigation = activity as MainNavigationActivity
    }

    override fun subscribeObservables() {

    }
}
