/*
 * Supplies the ProductDetailsVM key string as a Factory. get and the static provide both return
 * KeyModule.provide's value after checkNotNullFromProvides rejects a null. create returns one
 * shared instance.
 */
package com.ralrimex.mafia.ui.dialog.present;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductDetailsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductDetailsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductDetailsVM_HiltModules.KeyModule.provide());
  }

  // The holder class delays building the shared instance until create first touches it, and class
  // initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final ProductDetailsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
