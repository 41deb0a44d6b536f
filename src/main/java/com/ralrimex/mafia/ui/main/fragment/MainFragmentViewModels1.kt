/*
 * Returns the same fragment it was built with on every call.
 */
package com.ralrimex.mafia.ui.main.fragment

import androidx.fragment.app.Fragment

class MainFragmentViewModels1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
