/*
 * Dagger module that binds IUserValidationUtil requests to the injectable UserValidationUtil.
 */
package com.ralrimex.mafia.utils.validation

import dagger.Binds
import dagger.Module

@Module
interface UserValidationModule {

    @Binds
    fun bindUserValidationUtil(util: UserValidationUtil): IUserValidationUtil
}
