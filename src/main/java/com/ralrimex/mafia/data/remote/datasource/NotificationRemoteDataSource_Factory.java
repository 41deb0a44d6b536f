/*
 * Builds NotificationRemoteDataSource objects for Dagger from an error-utility provider and a
 * REST-builder provider. The static create stores the two providers in a new factory. Each get
 * call resolves both providers and passes the results to newInstance, which calls the constructor.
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
public final class NotificationRemoteDataSource_Factory implements Factory<NotificationRemoteDataSource> {
  private final Provider<IErrorUtil> errorUtilProvider;

  private final Provider<IRestBuilder> apiBuilderProvider;

  public NotificationRemoteDataSource_Factory(Provider<IErrorUtil> errorUtilProvider,
      Provider<IRestBuilder> apiBuilderProvider) {
    this.errorUtilProvider = errorUtilProvider;
    this.apiBuilderProvider = apiBuilderProvider;
  }

  @Override
  public NotificationRemoteDataSource get() {
    // Both providers are queried on every call, error utility first to match the constructor, and
    // the result is not kept, so each call returns a new data source.
    return newInstance(errorUtilProvider.get(), apiBuilderProvider.get());
  }

  public static NotificationRemoteDataSource_Factory create(Provider<IErrorUtil> errorUtilProvider,
      Provider<IRestBuilder> apiBuilderProvider) {
    return new NotificationRemoteDataSource_Factory(errorUtilProvider, apiBuilderProvider);
  }

  // Direct construction path for callers that already have both dependencies.
  public static NotificationRemoteDataSource newInstance(IErrorUtil errorUtil,
      IRestBuilder apiBuilder) {
    return new NotificationRemoteDataSource(errorUtil, apiBuilder);
  }
}
