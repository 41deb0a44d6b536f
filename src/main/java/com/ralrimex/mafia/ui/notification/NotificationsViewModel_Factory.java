/*
 * Builds NotificationsViewModel instances for Dagger. get asks the stored provider for an
 * IMainInteractor and passes it to newInstance, which calls the view model's constructor.
 */
package com.ralrimex.mafia.ui.notification;

import com.ralrimex.mafia.domain.iteractor.IMainInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<IMainInteractor> interactorProvider;

  public NotificationsViewModel_Factory(Provider<IMainInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // The provider is queried on every call, so whether each view model shares one interactor
    // depends on how that provider is bound.
    return newInstance(interactorProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<IMainInteractor> interactorProvider) {
    return new NotificationsViewModel_Factory(interactorProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold an interactor.
   */
  public static NotificationsViewModel newInstance(IMainInteractor interactor) {
    return new NotificationsViewModel(interactor);
  }
}
