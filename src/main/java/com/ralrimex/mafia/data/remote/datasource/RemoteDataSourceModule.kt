/*
 * Dagger bindings that map each remote data source interface to its @Inject implementation. Each
 * binding is @Singleton, so one instance is shared per component.
 */
package com.ralrimex.mafia.data.remote.datasource

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface RemoteDataSourceModule {
    @Binds
    @Singleton
    fun bindUserDataSource(
        source: UserRemoteDataSource
    ): IUserRemoteDataSource

    @Binds
    @Singleton
    fun bindCartDataSource(
        source: CartRemoteDataSource
    ): ICartRemoteDataSource

    @Binds
    @Singleton
    fun bindCitiesDataSource(
        source: CitiesRemoteDataSource
    ): ICitiesRemoteDataSource

    /**
     * Because of the singleton scope, PayRemoteDataSource builds its three API clients once per
     * component.
     */
    @Binds
    @Singleton
    fun bindPayDataSource(
        source: PayRemoteDataSource
    ): IPayRemoteDataSource

    @Binds
    @Singleton
    fun bindNotificationDataSource(
        source: NotificationRemoteDataSource
    ): INotificationRemoteDataSource
}
