/*
 * Dagger module that binds ProductDetailsVM wherever a ViewModel is requested.
 */
package com.ralrimex.mafia.ui.dialog.present

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module

@Module
interface PresentSelectModule {

    @Binds
    fun bindPresentSelectViewModel(viewModel: ProductDetailsVM): ViewModel
}
