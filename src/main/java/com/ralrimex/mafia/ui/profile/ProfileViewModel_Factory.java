/*
 * Builds ProfileViewModel instances for Dagger. get asks the stored provider for an
 * IProfileInteractor and passes it to newInstance, which calls the constructor.
 */
package com.ralrimex.mafia.ui.profile;

import com.ralrimex.mafia.domain.iteractor.IProfileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<IProfileInteractor> interactorProvider;

  public ProfileViewModel_Factory(Provider<IProfileInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The provider is consulted on every call, and a new view model is built each time.
    return newInstance(interactorProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<IProfileInteractor> interactorProvider) {
    return new ProfileViewModel_Factory(interactorProvider);
  }

  public static ProfileViewModel newInstance(IProfileInteractor interactor) {
    return new ProfileViewModel(interactor);
  }
}
