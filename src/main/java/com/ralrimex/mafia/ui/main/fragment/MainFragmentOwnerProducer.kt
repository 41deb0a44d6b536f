/*
 * Wraps a function that yields the view model store owner, calling it again on every invoke.
 */
package com.ralrimex.mafia.ui.main.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class MainFragmentOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
