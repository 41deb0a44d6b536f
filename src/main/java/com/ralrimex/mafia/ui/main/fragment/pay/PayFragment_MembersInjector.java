/*
 * Fills PayFragment's fields from two Dagger providers. The error utility is set through the base
 * fragment's injector, and the locale utility is assigned to the fragment's own field.
 */
package com.ralrimex.mafia.ui.main.fragment.pay;

import com.ralrimex.mafia.ui.core.BaseFragment_MembersInjector;
import com.ralrimex.mafia.utils.error.IErrorUtil;
import com.ralrimex.mafia.utils.locale.ILocaleUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayFragment_MembersInjector implements MembersInjector<PayFragment> {
  private final Provider<IErrorUtil> errorUtilProvider;

  private final Provider<ILocaleUtil> localeUtilProvider;

  public PayFragment_MembersInjector(Provider<IErrorUtil> errorUtilProvider,
      Provider<ILocaleUtil> localeUtilProvider) {
    this.errorUtilProvider = errorUtilProvider;
    this.localeUtilProvider = localeUtilProvider;
  }

  public static MembersInjector<PayFragment> create(Provider<IErrorUtil> errorUtilProvider,
      Provider<ILocaleUtil> localeUtilProvider) {
    return new PayFragment_MembersInjector(errorUtilProvider, localeUtilProvider);
  }

  @Override
  public void injectMembers(PayFragment instance) {
    // The base-class field is set before the subclass field; each provider is queried once per
    // call.
    BaseFragment_MembersInjector.injectErrorUtil(instance, errorUtilProvider.get());
    injectLocaleUtil(instance, localeUtilProvider.get());
  }

  /**
   * Static setter so the field can be assigned without an injector instance.
   */
  public static void injectLocaleUtil(PayFragment instance, ILocaleUtil localeUtil) {
    instance.localeUtil = localeUtil;
  }
}
