/*
 * Chooses a ViewModel factory: the owner's default factory when the owner provides one, otherwise
 * the fragment's own default.
 */
package com.ralrimex.mafia.ui.main.fragment.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelFactoryProvider(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    val owner = ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory)
      // If the owner's factory is null, the elvis falls back to the fragment; the owner Lazy
      // resolves on the first invoke.
      owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    else fragment.defaultViewModelProviderFactory
  }
}
