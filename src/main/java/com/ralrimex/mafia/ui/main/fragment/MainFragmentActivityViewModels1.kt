/*
 * Returns the hosting activity's ViewModelStore when invoked; requireActivity throws if the
 * fragment has no activity.
 */
package com.ralrimex.mafia.ui.main.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MainFragmentActivityViewModels1(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
