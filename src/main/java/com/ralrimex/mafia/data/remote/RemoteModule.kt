/*
 * Hilt module binding RestBuilder as the one app-wide IRestBuilder, so all injection points share
 * its cookie persistor.
 */
package com.ralrimex.mafia.data.remote

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RemoteModule {
    @Binds
    @Singleton
    fun bindNetworkModule(restBuilder: RestBuilder): IRestBuilder
}
