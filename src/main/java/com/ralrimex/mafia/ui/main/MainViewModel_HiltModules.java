/*
 * Registers MainViewModel with Hilt's ViewModel lookup through two Dagger modules.
 */
package com.ralrimex.mafia.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts MainViewModel into the ViewModel map under its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralrimex.mafia.ui.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name string to the key set; it must match the StringKey above for the
     * map entry to be found.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralrimex.mafia.ui.main.MainViewModel";
    }
  }
}
