/*
 * Produces CitySelectInteractor objects from a cities repository and a ConnectionUtil. get()
 * queries the repository provider first, then the connection provider, and passes both to
 * newInstance, which calls the constructor, so each get() builds a new interactor.
 */
package com.ralrimex.mafia.domain.iteractor;

import com.ralrimex.mafia.domain.repository.CitiesRepository;
import com.ralrimex.mafia.utils.connection.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CitySelectInteractor_Factory implements Factory<CitySelectInteractor> {
  /**
   * Typed with the concrete CitiesRepository class rather than the ICitiesRepository interface the
   * other interactor factories take, so the object graph must supply that class itself.
   */
  private final Provider<CitiesRepository> cityRepoProvider;

  private final Provider<ConnectionUtil> connectionUtilProvider;

  public CitySelectInteractor_Factory(
      Provider<CitiesRepository> cityRepoProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    this.cityRepoProvider = cityRepoProvider;
    this.connectionUtilProvider = connectionUtilProvider;
  }

  @Override
  public CitySelectInteractor get() {
    return newInstance(cityRepoProvider.get(), connectionUtilProvider.get());
  }

  public static CitySelectInteractor_Factory create(
      Provider<CitiesRepository> cityRepoProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    return new CitySelectInteractor_Factory(cityRepoProvider, connectionUtilProvider);
  }

  /**
   * Takes the concrete repository type as well, matching the CitySelectInteractor constructor.
   */
  public static CitySelectInteractor newInstance(CitiesRepository cityRepo,
      ConnectionUtil connectionUtil) {
    return new CitySelectInteractor(cityRepo, connectionUtil);
  }
}
