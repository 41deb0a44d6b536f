/*
 * Supplies ViewModel creation extras, preferring the given producer over the host activity's
 * defaults.
 */
package com.ralrimex.mafia.ui.main.fragment.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val fragment: Fragment
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // A null producer falls through to the activity, and requireActivity throws if the fragment is
    // detached.
    return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
  }
}
