/*
 * Builds UserRepository objects from two dependencies, a user data source and a notification data
 * source. Each get asks both stored providers for a value and passes the pair to newInstance.
 * create wraps the two providers in a factory, and newInstance builds a repository from ready
 * values.
 */
package com.ralrimex.mafia.domain.repository;

import com.ralrimex.mafia.data.remote.datasource.INotificationRemoteDataSource;
import com.ralrimex.mafia.data.remote.datasource.IUserRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<IUserRemoteDataSource> remoteSourceProvider;

  private final Provider<INotificationRemoteDataSource> notificationRemoteSourceProvider;

  public UserRepository_Factory(Provider<IUserRemoteDataSource> remoteSourceProvider,
      Provider<INotificationRemoteDataSource> notificationRemoteSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.notificationRemoteSourceProvider = notificationRemoteSourceProvider;
  }

  @Override
  public UserRepository get() {
    // The user source is fetched before the notification source. The argument order must match the
    // UserRepository constructor, because the two parameters have different types and a swap will
    // not compile.
    return newInstance(remoteSourceProvider.get(), notificationRemoteSourceProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<IUserRemoteDataSource> remoteSourceProvider,
      Provider<INotificationRemoteDataSource> notificationRemoteSourceProvider) {
    return new UserRepository_Factory(remoteSourceProvider, notificationRemoteSourceProvider);
  }

  /**
   * No null checks happen here, so whatever values are passed in reach the constructor unchanged.
   */
  public static UserRepository newInstance(IUserRemoteDataSource remoteSource,
      INotificationRemoteDataSource notificationRemoteSource) {
    return new UserRepository(remoteSource, notificationRemoteSource);
  }
}
