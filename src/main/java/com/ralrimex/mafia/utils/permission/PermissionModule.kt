/*
 * Dagger module that binds IPermission requests to the injectable Permission class.
 */
package com.ralrimex.mafia.utils.permission

import dagger.Binds
import dagger.Module

@Module
interface PermissionModule {

    @Binds
    fun bindPermission(permission: Permission): IPermission
}
