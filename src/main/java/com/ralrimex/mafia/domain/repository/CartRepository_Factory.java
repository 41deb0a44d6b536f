/*
 * Builds CartRepository objects: get asks the stored provider for an ICartRemoteDataSource on
 * every call and passes it to newInstance. create wraps a provider in a new factory, and
 * newInstance builds a repository directly from a data source that is already in hand.
 */
package com.ralrimex.mafia.domain.repository;

import com.ralrimex.mafia.data.remote.datasource.ICartRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartRepository_Factory implements Factory<CartRepository> {
  private final Provider<ICartRemoteDataSource> remoteDataSourceProvider;

  public CartRepository_Factory(Provider<ICartRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CartRepository get() {
    // A new repository is built on each call, and whether it shares its data source with others
    // depends only on how the provider is scoped.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static CartRepository_Factory create(
      Provider<ICartRemoteDataSource> remoteDataSourceProvider) {
    return new CartRepository_Factory(remoteDataSourceProvider);
  }

  public static CartRepository newInstance(ICartRemoteDataSource remoteDataSource) {
    return new CartRepository(remoteDataSource);
  }
}
