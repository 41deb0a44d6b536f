/*
 * Fills MainFragment's dependency fields from three Dagger providers. Each injectMembers call
 * draws one value per provider. The error utility goes through BaseFragment_MembersInjector
 * because that field belongs to the base fragment. The location manager and permission helper are
 * written into MainFragment's package-visible fields by the static setters below.
 */
package com.ralrimex.mafia.ui.main.fragment;

import com.ralrimex.mafia.ui.core.BaseFragment_MembersInjector;
import com.ralrimex.mafia.utils.error.IErrorUtil;
import com.ralrimex.mafia.utils.location.LocationManager;
import com.ralrimex.mafia.utils.permission.IPermission;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<IErrorUtil> errorUtilProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<IPermission> permissionProvider;

  public MainFragment_MembersInjector(Provider<IErrorUtil> errorUtilProvider,
      Provider<LocationManager> locationManagerProvider, Provider<IPermission> permissionProvider) {
    this.errorUtilProvider = errorUtilProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.permissionProvider = permissionProvider;
  }

  /**
   * Stores the providers only; no dependency is created until injectMembers.
   */
  public static MembersInjector<MainFragment> create(Provider<IErrorUtil> errorUtilProvider,
      Provider<LocationManager> locationManagerProvider, Provider<IPermission> permissionProvider) {
    return new MainFragment_MembersInjector(errorUtilProvider, locationManagerProvider, permissionProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Base-class field first, then the fragment's own fields; providers are called once per
    // injection, so injecting twice can replace the instances.
    BaseFragment_MembersInjector.injectErrorUtil(instance, errorUtilProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectPermission(instance, permissionProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a provider that returns null leaves the field
   * null.
   */
  public static void injectLocationManager(MainFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectPermission(MainFragment instance, IPermission permission) {
    instance.permission = permission;
  }
}
