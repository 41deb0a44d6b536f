/*
 * Registers UserEditViewModel with Hilt. KeyModule adds the class name to a string set, and
 * BindsModule maps the same name to the view model in a ViewModel map.
 */
package com.ralrimex.mafia.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserEditViewModel_HiltModules {
  private UserEditViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds.
      return "com.ralrimex.mafia.ui.profile.UserEditViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralrimex.mafia.ui.profile.UserEditViewModel")
    public abstract ViewModel binds(UserEditViewModel vm);
  }
}
