package com.ralrimex.mafia.utils.connection

import dagger.Binds
import dagger.Module

/**
 * Makes Dagger supply ConnectionUtil wherever IConnectionUtil is injected.
 */
@Module
interface ConnectionModule {

    @Binds
    fun bindConnectionUtil(connectionUtil: ConnectionUtil): IConnectionUtil
}
