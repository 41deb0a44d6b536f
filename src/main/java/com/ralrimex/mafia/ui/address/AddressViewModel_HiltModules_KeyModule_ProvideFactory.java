/*
 * Hands out the AddressViewModel key through a single shared factory. get and the static provide
 * return the same string, and a null from the module's provide fails the not-null check rather
 * than being passed on.
 */
package com.ralrimex.mafia.ui.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AddressViewModel key string to the set.
 */
public final class AddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddressViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
