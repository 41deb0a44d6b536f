package com.ralrimex.mafia.utils.error

import dagger.Binds
import dagger.Module

/**
 * Makes Dagger supply ErrorUtil wherever IErrorUtil is injected.
 */
@Module
interface ErrorModule {

    @Binds
    fun bindErrorModule(errorUtil: ErrorUtil): IErrorUtil
}
