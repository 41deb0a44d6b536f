/*
 * Builds PayRemoteDataSource objects for Dagger from a REST-builder provider and an error-utility
 * provider. The static create stores the two providers in a new factory. Each get call resolves
 * both providers and passes the results to newInstance, which calls the constructor.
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
public final class PayRemoteDataSource_Factory implements Factory<PayRemoteDataSource> {
  private final Provider<IRestBuilder> apiBuilderProvider;

  private final Provider<IErrorUtil> errorUtilProvider;

  public PayRemoteDataSource_Factory(Provider<IRestBuilder> apiBuilderProvider,
      Provider<IErrorUtil> errorUtilProvider) {
    this.apiBuilderProvider = apiBuilderProvider;
    this.errorUtilProvider = errorUtilProvider;
  }

  @Override
  public PayRemoteDataSource get() {
    // The REST builder comes first here, the reverse of the cart and notification factories,
    // because it follows this constructor's parameter order; a new object is built on every call.
    return newInstance(apiBuilderProvider.get(), errorUtilProvider.get());
  }

  public static PayRemoteDataSource_Factory create(Provider<IRestBuilder> apiBuilderProvider,
      Provider<IErrorUtil> errorUtilProvider) {
    return new PayRemoteDataSource_Factory(apiBuilderProvider, errorUtilProvider);
  }

  // Constructs the data source directly from dependencies the caller already holds.
  public static PayRemoteDataSource newInstance(IRestBuilder apiBuilder, IErrorUtil errorUtil) {
    return new PayRemoteDataSource(apiBuilder, errorUtil);
  }
}
