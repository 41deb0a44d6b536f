/*
 * Assembles MainInteractor objects from four providers: cities repository, user repository, cart
 * repository and ConnectionUtil. get() resolves them in that order and passes the results to
 * newInstance, which calls the constructor, so each call yields a new interactor. create() wraps
 * providers for later use; newInstance is for callers holding ready values.
 */
package com.ralrimex.mafia.domain.iteractor;

import com.ralrimex.mafia.domain.repository.CartRepository;
import com.ralrimex.mafia.domain.repository.ICitiesRepository;
import com.ralrimex.mafia.domain.repository.IUserRepository;
import com.ralrimex.mafia.utils.connection.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainInteractor_Factory implements Factory<MainInteractor> {
  private final Provider<ICitiesRepository> citiesRepoProvider;

  private final Provider<IUserRepository> userRepoProvider;

  /**
   * The cart repository uses the concrete CartRepository type, unlike the two interface-typed
   * repositories beside it.
   */
  private final Provider<CartRepository> cartRepoProvider;

  private final Provider<ConnectionUtil> connectionUtilProvider;

  public MainInteractor_Factory(
      Provider<ICitiesRepository> citiesRepoProvider,
      Provider<IUserRepository> userRepoProvider,
      Provider<CartRepository> cartRepoProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    this.citiesRepoProvider = citiesRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.connectionUtilProvider = connectionUtilProvider;
  }

  @Override
  public MainInteractor get() {
    // The four arguments are evaluated left to right, so a failing provider stops the later ones
    // from being read and no interactor is built.
    return newInstance(citiesRepoProvider.get(), userRepoProvider.get(), cartRepoProvider.get(), connectionUtilProvider.get());
  }

  public static MainInteractor_Factory create(
      Provider<ICitiesRepository> citiesRepoProvider,
      Provider<IUserRepository> userRepoProvider,
      Provider<CartRepository> cartRepoProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    return new MainInteractor_Factory(citiesRepoProvider, userRepoProvider, cartRepoProvider, connectionUtilProvider);
  }

  /**
   * The parameter order (cities, user, cart, connection) must match the MainInteractor
   * constructor.
   */
  public static MainInteractor newInstance(ICitiesRepository citiesRepo, IUserRepository userRepo,
      CartRepository cartRepo, ConnectionUtil connectionUtil) {
    return new MainInteractor(citiesRepo, userRepo, cartRepo, connectionUtil);
  }
}
