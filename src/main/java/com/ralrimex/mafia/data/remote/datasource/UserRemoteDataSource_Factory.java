/*
 * Builds UserRemoteDataSource objects for Dagger from a REST-builder provider and an error-utility
 * provider. The static create stores the two providers in a new factory. Each get call resolves
 * both providers and passes the results to newInstance, which calls the constructor.
 */
package com.ralrimex.mafia.data.remote.datasource;

import com.ralrimex.mafia.data.remote.IRestBuilder;
import com.ralrimex.mafia.utils.error.ErrorUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRemoteDataSource_Factory implements Factory<UserRemoteDataSource> {
  private final Provider<IRestBuilder> apiBuilderProvider;

  // Typed to the concrete ErrorUtil class rather than IErrorUtil, so the dependency graph has to
  // be able to supply that class itself.
  private final Provider<ErrorUtil> errorUtilProvider;

  public UserRemoteDataSource_Factory(Provider<IRestBuilder> apiBuilderProvider,
      Provider<ErrorUtil> errorUtilProvider) {
    this.apiBuilderProvider = apiBuilderProvider;
    this.errorUtilProvider = errorUtilProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // Providers are read in constructor order on every call, and no instance is retained between
    // calls.
    return newInstance(apiBuilderProvider.get(), errorUtilProvider.get());
  }

  public static UserRemoteDataSource_Factory create(Provider<IRestBuilder> apiBuilderProvider,
      Provider<ErrorUtil> errorUtilProvider) {
    return new UserRemoteDataSource_Factory(apiBuilderProvider, errorUtilProvider);
  }

  // Direct construction path for callers that already hold both dependencies.
  public static UserRemoteDataSource newInstance(IRestBuilder apiBuilder, ErrorUtil errorUtil) {
    return new UserRemoteDataSource(apiBuilder, errorUtil);
  }
}
