/*
 * Builds CartRemoteDataSource objects for Dagger from two providers, one for the error utility and
 * one for the REST builder. The static create stores both providers in a new factory. The get
 * method resolves both providers on every call and passes the results to newInstance, which calls
 * the constructor.
 */
package com.ralrimex.mafia.data.remote.datasource;

import com.ralrimex.mafia.data.remote.IRestBuilder;
import com.ralrimex.mafia.utils.error.IErrorUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartRemoteDataSource_Factory implements Factory<CartRemoteDataSource> {
  private final Provider<IErrorUtil> errorUtilProvider;

  private final Provider<IRestBuilder> apiBuilderProvider;

  public CartRemoteDataSource_Factory(Provider<IErrorUtil> errorUtilProvider,
      Provider<IRestBuilder> apiBuilderProvider) {
    this.errorUtilProvider = errorUtilProvider;
    this.apiBuilderProvider = apiBuilderProvider;
  }

  @Override
  public CartRemoteDataSource get() {
    // Providers are read in the constructor's argument order, error utility first, and nothing is
    // cached, so repeated calls yield separate objects unless the providers return shared ones.
    return newInstance(errorUtilProvider.get(), apiBuilderProvider.get());
  }

  public static CartRemoteDataSource_Factory create(Provider<IErrorUtil> errorUtilProvider,
      Provider<IRestBuilder> apiBuilderProvider) {
    return new CartRemoteDataSource_Factory(errorUtilProvider, apiBuilderProvider);
  }

  // Callers that already hold both dependencies can build the data source here directly, with no
  // providers involved.
  public static CartRemoteDataSource newInstance(IErrorUtil errorUtil, IRestBuilder apiBuilder) {
    return new CartRemoteDataSource(errorUtil, apiBuilder);
  }
}
