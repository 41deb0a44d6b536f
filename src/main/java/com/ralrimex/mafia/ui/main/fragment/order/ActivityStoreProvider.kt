/*
 * Returns the host activity's ViewModelStore, so ViewModels built with it are scoped to the
 * activity.
 */
package com.ralrimex.mafia.ui.main.fragment.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
