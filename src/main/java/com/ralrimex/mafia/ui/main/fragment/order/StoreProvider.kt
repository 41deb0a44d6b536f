/*
 * Returns the owner's ViewModelStore, resolving the lazy owner on the first call.
 */
package com.ralrimex.mafia.ui.main.fragment.order

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class StoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override fun invoke() = ownerDelegate.value.viewModelStore
}
