/*
 * Picks ViewModel creation extras: an explicit producer wins, then the owner's default extras, and
 * otherwise empty extras.
 */
package com.ralrimex.mafia.ui.main.fragment.order

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // The owner Lazy is only resolved when no producer is given.
    return extrasProducer?.invoke() ?:
    ownerDelegate.value.let { owner ->
      if (owner is HasDefaultViewModelProviderFactory)
        // Owners without a default factory get CreationExtras.Empty rather than null.
        owner.defaultViewModelCreationExtras
      else CreationExtras.Empty
    }
  }
}
