/*
 * Registers ProductDetailsVM under its fully qualified class name. BindsModule puts the instance
 * into a String-keyed map of ViewModel, and KeyModule adds the same name to a set of strings. Both
 * use the same literal, so changing one without the other makes the set entry and map key differ.
 */
package com.ralrimex.mafia.ui.dialog.present;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductDetailsVM_HiltModules {
  // Private so the outer class only groups the two modules.
  private ProductDetailsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralrimex.mafia.ui.dialog.present.ProductDetailsVM")
    public abstract ViewModel binds(ProductDetailsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralrimex.mafia.ui.dialog.present.ProductDetailsVM";
    }
  }
}
