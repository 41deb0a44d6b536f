/*
 * Resolves the CreationExtras used to build a view model, acting as a callable passed where an
 * extras producer is expected.
 */
package com.ralrimex.mafia.ui.main.fragment.order

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OrderCreateFragmentViewModelExtras(
    val extrasProducer: (() -> CreationExtras)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is only resolved when no producer is given; an owner without a default factory
        // yields empty extras.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
