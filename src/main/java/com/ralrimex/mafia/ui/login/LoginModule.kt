/*
 * Binds LoginViewModel to the ViewModel type in the Dagger graph.
 */
package com.ralrimex.mafia.ui.login

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module

@Module
interface LoginModule {

    @Binds
    fun bindLoginViewModel(loginViewModel: LoginViewModel): ViewModel
}
