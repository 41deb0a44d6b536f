/*
 * A Dagger module that binds UserRepository and CitiesRepository to their interfaces, each as one
 * shared @Singleton instance.
 */
package com.ralrimex.mafia.domain.repository

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface RepositoryModule {
    @Binds @Singleton
    fun bindUserRepository(repo: UserRepository): IUserRepository

    @Binds @Singleton
    fun bindCitiesRepository(repo: CitiesRepository): ICitiesRepository
}
