/*
 * Fills OrderCreateFragment's fields from two Dagger providers. injectMembers sets the
 * base-fragment error utility through BaseFragment_MembersInjector, then sets the locale utility
 * directly on the fragment.
 */
package com.ralrimex.mafia.ui.main.fragment.order;

import com.ralrimex.mafia.ui.core.BaseFragment_MembersInjector;
import com.ralrimex.mafia.utils.error.IErrorUtil;
import com.ralrimex.mafia.utils.locale.ILocaleUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCreateFragment_MembersInjector implements MembersInjector<OrderCreateFragment> {
  private final Provider<IErrorUtil> errorUtilProvider;

  private final Provider<ILocaleUtil> localeUtilProvider;

  public OrderCreateFragment_MembersInjector(Provider<IErrorUtil> errorUtilProvider,
      Provider<ILocaleUtil> localeUtilProvider) {
    this.errorUtilProvider = errorUtilProvider;
    this.localeUtilProvider = localeUtilProvider;
  }

  /**
   * Builds the injector around the providers without calling them.
   */
  public static MembersInjector<OrderCreateFragment> create(Provider<IErrorUtil> errorUtilProvider,
      Provider<ILocaleUtil> localeUtilProvider) {
    return new OrderCreateFragment_MembersInjector(errorUtilProvider, localeUtilProvider);
  }

  @Override
  public void injectMembers(OrderCreateFragment instance) {
    // Each call pulls a value from both providers, so the instances follow the scope of their
    // bindings.
    BaseFragment_MembersInjector.injectErrorUtil(instance, errorUtilProvider.get());
    injectLocaleUtil(instance, localeUtilProvider.get());
  }

  /**
   * Writes the package-visible localeUtil field with no null check.
   */
  public static void injectLocaleUtil(OrderCreateFragment instance, ILocaleUtil localeUtil) {
    instance.localeUtil = localeUtil;
  }
}
