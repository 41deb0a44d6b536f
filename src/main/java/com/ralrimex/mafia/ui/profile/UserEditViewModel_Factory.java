/*
 * Builds UserEditViewModel instances for Dagger. get asks the stored provider for an
 * IProfileInteractor, the same interactor type ProfileViewModel uses, and passes it to
 * newInstance.
 */
package com.ralrimex.mafia.ui.profile;

import com.ralrimex.mafia.domain.iteractor.IProfileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEditViewModel_Factory implements Factory<UserEditViewModel> {
  private final Provider<IProfileInteractor> interactorProvider;

  public UserEditViewModel_Factory(Provider<IProfileInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UserEditViewModel get() {
    // The provider is consulted on every call, and each call yields a new view model.
    return newInstance(interactorProvider.get());
  }

  public static UserEditViewModel_Factory create(Provider<IProfileInteractor> interactorProvider) {
    return new UserEditViewModel_Factory(interactorProvider);
  }

  public static UserEditViewModel newInstance(IProfileInteractor interactor) {
    return new UserEditViewModel(interactor);
  }
}
