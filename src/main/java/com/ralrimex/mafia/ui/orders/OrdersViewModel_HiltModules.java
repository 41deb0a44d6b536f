/*
 * Registers OrdersViewModel with Hilt. KeyModule adds its class name to a string set, and
 * BindsModule maps that same name to the view model in a ViewModel map.
 */
package com.ralrimex.mafia.ui.orders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrdersViewModel_HiltModules {
  private OrdersViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds.
      return "com.ralrimex.mafia.ui.orders.OrdersViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralrimex.mafia.ui.orders.OrdersViewModel")
    public abstract ViewModel binds(OrdersViewModel vm);
  }
}
