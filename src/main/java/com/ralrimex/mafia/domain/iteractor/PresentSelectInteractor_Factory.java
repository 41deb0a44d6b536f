/*
 * Produces PresentSelectInteractor objects from a cities repository and a ConnectionUtil. get()
 * reads both providers, repository first, and passes them to newInstance, which calls the
 * constructor, so each call returns a new interactor.
 */
package com.ralrimex.mafia.domain.iteractor;

import com.ralrimex.mafia.domain.repository.ICitiesRepository;
import com.ralrimex.mafia.utils.connection.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresentSelectInteractor_Factory implements Factory<PresentSelectInteractor> {
  /**
   * Typed with the ICitiesRepository interface, whereas the city-select factory asks for the
   * concrete CitiesRepository class.
   */
  private final Provider<ICitiesRepository> cityRepoProvider;

  private final Provider<ConnectionUtil> connectionUtilProvider;

  public PresentSelectInteractor_Factory(
      Provider<ICitiesRepository> cityRepoProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    this.cityRepoProvider = cityRepoProvider;
    this.connectionUtilProvider = connectionUtilProvider;
  }

  @Override
  public PresentSelectInteractor get() {
    return newInstance(cityRepoProvider.get(), connectionUtilProvider.get());
  }

  public static PresentSelectInteractor_Factory create(
      Provider<ICitiesRepository> cityRepoProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    return new PresentSelectInteractor_Factory(cityRepoProvider, connectionUtilProvider);
  }

  /**
   * Use this when both dependencies are already at hand and no provider is needed.
   */
  public static PresentSelectInteractor newInstance(ICitiesRepository cityRepo,
      ConnectionUtil connectionUtil) {
    return new PresentSelectInteractor(cityRepo, connectionUtil);
  }
}
