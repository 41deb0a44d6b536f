/*
 * Registers AddressViewModel under its fully qualified class name. BindsModule puts the view model
 * into a ViewModel map under that string key, and KeyModule adds the same string to a set of keys.
 * The outer class and both modules have private constructors, so they only serve as holders for
 * these declarations.
 */
package com.ralrimex.mafia.ui.address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressViewModel_HiltModules {
  private AddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralrimex.mafia.ui.address.AddressViewModel")
    public abstract ViewModel binds(AddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The string matches the StringKey on binds, so the set entry and the map key name the same
      // view model and must be changed together.
      return "com.ralrimex.mafia.ui.address.AddressViewModel";
    }
  }
}
