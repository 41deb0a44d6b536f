/*
 * Builds PayViewModel instances for Dagger from a payment interactor and a card-adding interactor.
 * get() pulls one value from each provider and passes both to newInstance, which calls the
 * constructor. create() only wraps the providers.
 */
package com.ralrimex.mafia.ui.main.fragment.pay;

import com.ralrimex.mafia.domain.iteractor.IAddCardInteractor;
import com.ralrimex.mafia.domain.iteractor.IPayInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayViewModel_Factory implements Factory<PayViewModel> {
  private final Provider<IPayInteractor> payInteractorProvider;

  private final Provider<IAddCardInteractor> addCardInteractorProvider;

  public PayViewModel_Factory(Provider<IPayInteractor> payInteractorProvider,
      Provider<IAddCardInteractor> addCardInteractorProvider) {
    this.payInteractorProvider = payInteractorProvider;
    this.addCardInteractorProvider = addCardInteractorProvider;
  }

  @Override
  public PayViewModel get() {
    return newInstance(payInteractorProvider.get(), addCardInteractorProvider.get());
  }

  public static PayViewModel_Factory create(Provider<IPayInteractor> payInteractorProvider,
      Provider<IAddCardInteractor> addCardInteractorProvider) {
    return new PayViewModel_Factory(payInteractorProvider, addCardInteractorProvider);
  }

  /**
   * Lets callers that already hold the interactors build the ViewModel without providers.
   */
  public static PayViewModel newInstance(IPayInteractor payInteractor,
      IAddCardInteractor addCardInteractor) {
    return new PayViewModel(payInteractor, addCardInteractor);
  }
}
