/*
 * Builds CitySelectViewModel objects: get pulls an ICitySelectInteractor from the stored provider
 * and passes it to newInstance. create wraps a provider in a factory, and newInstance builds the
 * view model from an interactor that is already built.
 */
package com.ralrimex.mafia.ui.cities;

import com.ralrimex.mafia.domain.iteractor.ICitySelectInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CitySelectViewModel_Factory implements Factory<CitySelectViewModel> {
  private final Provider<ICitySelectInteractor> interactorProvider;

  public CitySelectViewModel_Factory(Provider<ICitySelectInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CitySelectViewModel get() {
    // Nothing is cached, so each call makes a new view model and performs a new provider lookup.
    return newInstance(interactorProvider.get());
  }

  public static CitySelectViewModel_Factory create(
      Provider<ICitySelectInteractor> interactorProvider) {
    return new CitySelectViewModel_Factory(interactorProvider);
  }

  public static CitySelectViewModel newInstance(ICitySelectInteractor interactor) {
    return new CitySelectViewModel(interactor);
  }
}
