/*
 * Builds AddCardInteractor objects from three providers: a cities repository, a user repository
 * and a ConnectionUtil. get() asks each provider for a value and hands all three to newInstance,
 * which calls the constructor directly, so each get() returns a new interactor. create() stores
 * providers for later use, while newInstance suits callers that already hold the three
 * dependencies and want no providers.
 */
package com.ralrimex.mafia.domain.iteractor;

import com.ralrimex.mafia.domain.repository.ICitiesRepository;
import com.ralrimex.mafia.domain.repository.IUserRepository;
import com.ralrimex.mafia.utils.connection.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCardInteractor_Factory implements Factory<AddCardInteractor> {
  private final Provider<ICitiesRepository> cityRepoProvider;

  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<ConnectionUtil> connectionUtilProvider;

  public AddCardInteractor_Factory(
      Provider<ICitiesRepository> cityRepoProvider,
      Provider<IUserRepository> userRepoProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    this.cityRepoProvider = cityRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.connectionUtilProvider = connectionUtilProvider;
  }

  @Override
  public AddCardInteractor get() {
    // Java evaluates arguments left to right, so the providers are queried cities, then user, then
    // connection. If one throws, the later ones are never called and no interactor is built.
    return newInstance(cityRepoProvider.get(), userRepoProvider.get(), connectionUtilProvider.get());
  }

  public static AddCardInteractor_Factory create(
      Provider<ICitiesRepository> cityRepoProvider,
      Provider<IUserRepository> userRepoProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    return new AddCardInteractor_Factory(cityRepoProvider, userRepoProvider, connectionUtilProvider);
  }

  /**
   * Argument order must match the AddCardInteractor constructor, with the cities repository before
   * the user repository.
   */
  public static AddCardInteractor newInstance(ICitiesRepository cityRepo,
      IUserRepository userRepo, ConnectionUtil connectionUtil) {
    return new AddCardInteractor(cityRepo, userRepo, connectionUtil);
  }
}
