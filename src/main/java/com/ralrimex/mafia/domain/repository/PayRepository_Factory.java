/*
 * Builds PayRepository objects: get pulls an IPayRemoteDataSource from the stored provider on each
 * call and forwards it to newInstance. create wraps a provider in a factory, and newInstance
 * constructs a repository from a data source that is already built.
 */
package com.ralrimex.mafia.domain.repository;

import com.ralrimex.mafia.data.remote.datasource.IPayRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayRepository_Factory implements Factory<PayRepository> {
  private final Provider<IPayRemoteDataSource> remoteDataSourceProvider;

  public PayRepository_Factory(Provider<IPayRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PayRepository get() {
    // No instance is kept, so every call returns a distinct repository.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static PayRepository_Factory create(
      Provider<IPayRemoteDataSource> remoteDataSourceProvider) {
    return new PayRepository_Factory(remoteDataSourceProvider);
  }

  public static PayRepository newInstance(IPayRemoteDataSource remoteDataSource) {
    return new PayRepository(remoteDataSource);
  }
}
