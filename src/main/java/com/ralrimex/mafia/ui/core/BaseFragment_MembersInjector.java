/*
 * Sets the errorUtil field of a BaseFragment from a Provider of IErrorUtil. injectMembers asks the
 * provider for a value and passes it to the static injectErrorUtil, which writes the field.
 */
package com.ralrimex.mafia.ui.core;

import com.ralrimex.mafia.utils.error.IErrorUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<IErrorUtil> errorUtilProvider;

  public BaseFragment_MembersInjector(Provider<IErrorUtil> errorUtilProvider) {
    this.errorUtilProvider = errorUtilProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<IErrorUtil> errorUtilProvider) {
    return new BaseFragment_MembersInjector(errorUtilProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The provider is asked again on every injectMembers call, so each call can assign a different
    // instance.
    injectErrorUtil(instance, errorUtilProvider.get());
  }

  public static void injectErrorUtil(BaseFragment instance, IErrorUtil errorUtil) {
    instance.errorUtil = errorUtil;
  }
}
