/*
 * Builds LoginInteractor objects from a user repository and a ConnectionUtil. get() reads both
 * providers on every call, user repository first, and sends the values to newInstance, which
 * invokes the constructor. No instance is cached, so repeated get() calls return distinct
 * interactors.
 */
package com.ralrimex.mafia.domain.iteractor;

import com.ralrimex.mafia.domain.repository.IUserRepository;
import com.ralrimex.mafia.utils.connection.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<ConnectionUtil> connectionUtilProvider;

  public LoginInteractor_Factory(
      Provider<IUserRepository> userRepoProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    this.userRepoProvider = userRepoProvider;
    this.connectionUtilProvider = connectionUtilProvider;
  }

  @Override
  public LoginInteractor get() {
    return newInstance(userRepoProvider.get(), connectionUtilProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static LoginInteractor_Factory create(
      Provider<IUserRepository> userRepoProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    return new LoginInteractor_Factory(userRepoProvider, connectionUtilProvider);
  }

  public static LoginInteractor newInstance(IUserRepository userRepo,
      ConnectionUtil connectionUtil) {
    return new LoginInteractor(userRepo, connectionUtil);
  }
}
