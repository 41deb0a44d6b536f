/*
 * Dagger module that binds CitySelectViewModel to the ViewModel type through @Binds.
 */
package com.ralrimex.mafia.ui.cities

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module

@Module
interface CitySelectModule {

    @Binds
    fun bindCitySelectViewModel(viewModel: CitySelectViewModel): ViewModel

}
