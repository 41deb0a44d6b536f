/*
 * Registers CitySelectViewModel under its fully qualified class name. BindsModule maps that string
 * key to the view model in a ViewModel map, and KeyModule contributes the same string to a set of
 * keys. Private constructors keep the outer class and both modules from being instantiated.
 */
package com.ralrimex.mafia.ui.cities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CitySelectViewModel_HiltModules {
  private CitySelectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralrimex.mafia.ui.cities.CitySelectViewModel")
    public abstract ViewModel binds(CitySelectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey on binds, or the key set and the map
      // entry will no longer refer to the same view model.
      return "com.ralrimex.mafia.ui.cities.CitySelectViewModel";
    }
  }
}
