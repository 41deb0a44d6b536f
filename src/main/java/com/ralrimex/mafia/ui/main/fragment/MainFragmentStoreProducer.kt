/*
 * Returns the view model store of the lazily resolved owner, which is first resolved when invoke
 * reads it.
 */
package com.ralrimex.mafia.ui.main.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class MainFragmentStoreProducer(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
