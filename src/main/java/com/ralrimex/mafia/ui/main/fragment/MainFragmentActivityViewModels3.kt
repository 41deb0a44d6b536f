/*
 * Returns the hosting activity's default ViewModelProvider.Factory when invoked; requireActivity
 * throws if the fragment is not attached.
 */
package com.ralrimex.mafia.ui.main.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MainFragmentActivityViewModels3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
