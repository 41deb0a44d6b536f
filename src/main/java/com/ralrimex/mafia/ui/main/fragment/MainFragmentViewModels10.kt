/*
 * Yields a ViewModelProvider.Factory when invoked. Reading ownerDelegate.value initializes the
 * lazy owner on first use, and an owner without a default factory leads to the fragment's own
 * factory.
 */
package com.ralrimex.mafia.ui.main.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Фабрика владельца, если она есть, иначе фабрика фрагмента
class MainFragmentViewModels10(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
