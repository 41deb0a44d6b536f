/*
 * Builds CitiesRepository objects: get fetches an ICitiesRemoteDataSource from the stored provider
 * each time and hands it to newInstance. create wraps a provider in a factory, and newInstance
 * builds the repository from a ready data source.
 */
package com.ralrimex.mafia.domain.repository;

import com.ralrimex.mafia.data.remote.datasource.ICitiesRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CitiesRepository_Factory implements Factory<CitiesRepository> {
  private final Provider<ICitiesRemoteDataSource> remoteSourceProvider;

  public CitiesRepository_Factory(Provider<ICitiesRemoteDataSource> remoteSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public CitiesRepository get() {
    // No caching happens here, so two get calls return two distinct repositories.
    return newInstance(remoteSourceProvider.get());
  }

  public static CitiesRepository_Factory create(
      Provider<ICitiesRemoteDataSource> remoteSourceProvider) {
    return new CitiesRepository_Factory(remoteSourceProvider);
  }

  public static CitiesRepository newInstance(ICitiesRemoteDataSource remoteSource) {
    return new CitiesRepository(remoteSource);
  }
}
