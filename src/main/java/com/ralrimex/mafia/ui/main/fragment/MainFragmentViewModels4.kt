/*
 * Builds CreationExtras on demand. The lazy owner is read only when extrasProducer is null, and an
 * owner that is not a HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
 */
package com.ralrimex.mafia.ui.main.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Порядок: extrasProducer, затем extras владельца, иначе пустые extras
class MainFragmentViewModels4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return this.extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
