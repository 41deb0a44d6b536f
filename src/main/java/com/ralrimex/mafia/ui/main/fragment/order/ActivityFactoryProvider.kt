/*
 * Returns the host activity's default ViewModel factory, looked up again on each invoke.
 */
package com.ralrimex.mafia.ui.main.fragment.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
  /**
   * requireActivity throws IllegalStateException when the fragment has no activity.
   */
  override fun invoke():ViewModelProvider.Factory  = fragment.requireActivity().defaultViewModelProviderFactory
}
