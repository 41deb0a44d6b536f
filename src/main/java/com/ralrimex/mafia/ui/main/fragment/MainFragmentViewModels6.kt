/*
 * Hands back the fragment it wraps, unchanged, on each invocation.
 */
package com.ralrimex.mafia.ui.main.fragment

import androidx.fragment.app.Fragment

class MainFragmentViewModels6(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
