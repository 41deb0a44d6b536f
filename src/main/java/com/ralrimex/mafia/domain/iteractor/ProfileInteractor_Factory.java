/*
 * Builds ProfileInteractor objects from a user repository and a ConnectionUtil. get() resolves the
 * two providers in that order on every call and hands the values to newInstance, which calls the
 * constructor. Nothing is cached, so each get() yields a distinct interactor.
 */
package com.ralrimex.mafia.domain.iteractor;

import com.ralrimex.mafia.domain.repository.IUserRepository;
import com.ralrimex.mafia.utils.connection.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileInteractor_Factory implements Factory<ProfileInteractor> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<ConnectionUtil> connectionUtilProvider;

  public ProfileInteractor_Factory(
      Provider<IUserRepository> userRepoProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    this.userRepoProvider = userRepoProvider;
    this.connectionUtilProvider = connectionUtilProvider;
  }

  @Override
  public ProfileInteractor get() {
    return newInstance(userRepoProvider.get(), connectionUtilProvider.get());
  }

  public static ProfileInteractor_Factory create(
      Provider<IUserRepository> userRepoProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    return new ProfileInteractor_Factory(userRepoProvider, connectionUtilProvider);
  }

  /**
   * Parameter order follows the ProfileInteractor constructor: repository first, connection
   * second.
   */
  public static ProfileInteractor newInstance(IUserRepository userRepo,
      ConnectionUtil connectionUtil) {
    return new ProfileInteractor(userRepo, connectionUtil);
  }
}
