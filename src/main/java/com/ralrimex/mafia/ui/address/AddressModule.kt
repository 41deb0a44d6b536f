/*
 * Dagger module that supplies AddressViewModel wherever a plain ViewModel is injected.
 */
package com.ralrimex.mafia.ui.address

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module

@Module
interface AddressModule {

    @Binds
    fun bindAddressViewModel(viewModel: AddressViewModel): ViewModel

}
