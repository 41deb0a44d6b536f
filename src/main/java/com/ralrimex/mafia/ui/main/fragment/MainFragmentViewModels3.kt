/*
 * Returns the ViewModelStore of the lazily resolved owner, forcing ownerDelegate to initialize on
 * first call.
 */
package com.ralrimex.mafia.ui.main.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MainFragmentViewModels3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.ownerDelegate.value.viewModelStore
    }
}
