/*
 * Calls ownerProducer on every invocation and returns its ViewModelStoreOwner unchanged, without
 * caching.
 */
package com.ralrimex.mafia.ui.main.fragment

import androidx.lifecycle.ViewModelStoreOwner

class MainFragmentViewModels2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer()
    }
}
