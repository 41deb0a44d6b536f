/*
 * Builds ProductDetailsVM objects. get pulls an IPresentSelectInteractor from its provider and
 * hands it to newInstance, which calls the constructor. create wraps a provider in a new factory.
 */
package com.ralrimex.mafia.ui.dialog.present;

import com.ralrimex.mafia.domain.iteractor.IPresentSelectInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductDetailsVM_Factory implements Factory<ProductDetailsVM> {
  private final Provider<IPresentSelectInteractor> interactorProvider;

  public ProductDetailsVM_Factory(Provider<IPresentSelectInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProductDetailsVM get() {
    // A new ProductDetailsVM is constructed on every get, with the interactor fetched again each
    // time.
    return newInstance(interactorProvider.get());
  }

  public static ProductDetailsVM_Factory create(
      Provider<IPresentSelectInteractor> interactorProvider) {
    return new ProductDetailsVM_Factory(interactorProvider);
  }

  public static ProductDetailsVM newInstance(IPresentSelectInteractor interactor) {
    return new ProductDetailsVM(interactor);
  }
}
