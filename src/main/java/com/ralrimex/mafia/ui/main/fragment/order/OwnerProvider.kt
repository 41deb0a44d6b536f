/*
 * Casts whatever the producer returns to ViewModelStoreOwner; a non-owner throws
 * ClassCastException.
 */
package com.ralrimex.mafia.ui.main.fragment.order

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
  override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
