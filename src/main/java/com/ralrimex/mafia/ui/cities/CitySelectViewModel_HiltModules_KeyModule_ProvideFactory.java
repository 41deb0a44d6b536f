/*
 * Supplies the CitySelectViewModel key string from KeyModule.provide as a Factory. A single shared
 * factory instance is handed out by create.
 */
package com.ralrimex.mafia.ui.cities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CitySelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CitySelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the one shared instance is created
    // lazily and safely across threads by class loading.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide ever returns null, so callers never receive a
    // null key.
    return Preconditions.checkNotNullFromProvides(CitySelectViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CitySelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CitySelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
