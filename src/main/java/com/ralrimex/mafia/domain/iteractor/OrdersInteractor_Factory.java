/*
 * Builds OrdersInteractor objects from a user repository and a ConnectionUtil. get() resolves the
 * repository provider, then the connection provider, and passes both to newInstance, which calls
 * the constructor. Each get() therefore produces a new interactor that shares whatever objects the
 * providers return.
 */
package com.ralrimex.mafia.domain.iteractor;

import com.ralrimex.mafia.domain.repository.IUserRepository;
import com.ralrimex.mafia.utils.connection.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersInteractor_Factory implements Factory<OrdersInteractor> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<ConnectionUtil> connectionUtilProvider;

  public OrdersInteractor_Factory(
      Provider<IUserRepository> userRepoProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    this.userRepoProvider = userRepoProvider;
    this.connectionUtilProvider = connectionUtilProvider;
  }

  @Override
  public OrdersInteractor get() {
    return newInstance(userRepoProvider.get(), connectionUtilProvider.get());
  }

  public static OrdersInteractor_Factory create(
      Provider<IUserRepository> userRepoProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    return new OrdersInteractor_Factory(userRepoProvider, connectionUtilProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static OrdersInteractor newInstance(IUserRepository userRepo,
      ConnectionUtil connectionUtil) {
    return new OrdersInteractor(userRepo, connectionUtil);
  }
}
