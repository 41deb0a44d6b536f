/*
 * Builds OrdersViewModel instances for Dagger. get asks the stored provider for an
 * IOrdersInteractor and passes it to newInstance, which calls the constructor.
 */
package com.ralrimex.mafia.ui.orders;

import com.ralrimex.mafia.domain.iteractor.IOrdersInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  private final Provider<IOrdersInteractor> interactorProvider;

  public OrdersViewModel_Factory(Provider<IOrdersInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OrdersViewModel get() {
    // A new view model is returned on every call, and the provider is queried each time.
    return newInstance(interactorProvider.get());
  }

  public static OrdersViewModel_Factory create(Provider<IOrdersInteractor> interactorProvider) {
    return new OrdersViewModel_Factory(interactorProvider);
  }

  public static OrdersViewModel newInstance(IOrdersInteractor interactor) {
    return new OrdersViewModel(interactor);
  }
}
