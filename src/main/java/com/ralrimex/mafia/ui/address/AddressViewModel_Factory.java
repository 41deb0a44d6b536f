/*
 * Builds AddressViewModel objects: get takes an IAddressInteractor from the stored provider and
 * passes it to newInstance. create wraps a provider in a factory, and newInstance builds the view
 * model from a ready interactor.
 */
package com.ralrimex.mafia.ui.address;

import com.ralrimex.mafia.domain.iteractor.IAddressInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  private final Provider<IAddressInteractor> interactorProvider;

  public AddressViewModel_Factory(Provider<IAddressInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AddressViewModel get() {
    // A new view model and a fresh provider lookup happen on every call, because nothing is
    // cached.
    return newInstance(interactorProvider.get());
  }

  public static AddressViewModel_Factory create(Provider<IAddressInteractor> interactorProvider) {
    return new AddressViewModel_Factory(interactorProvider);
  }

  public static AddressViewModel newInstance(IAddressInteractor interactor) {
    return new AddressViewModel(interactor);
  }
}
