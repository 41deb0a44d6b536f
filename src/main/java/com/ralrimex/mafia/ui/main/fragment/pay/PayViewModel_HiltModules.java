/*
 * Registers PayViewModel with Hilt's ViewModel lookup: the ViewModel goes into a map and its key
 * into a set.
 */
package com.ralrimex.mafia.ui.main.fragment.pay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PayViewModel_HiltModules {
  private PayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds PayViewModel into the ViewModel map under its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralrimex.mafia.ui.main.fragment.pay.PayViewModel")
    public abstract ViewModel binds(PayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the matching class-name key to the set; it must stay identical to the StringKey
     * above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralrimex.mafia.ui.main.fragment.pay.PayViewModel";
    }
  }
}
