/*
 * Sets the errorUtil field of a BaseBottomDialogFragment. create wraps an IErrorUtil provider in a
 * new injector. injectMembers takes one value from that provider and passes it to the static
 * injectErrorUtil, which assigns the field directly.
 */
package com.ralrimex.mafia.ui.dialog;

import com.ralrimex.mafia.utils.error.IErrorUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseBottomDialogFragment_MembersInjector implements MembersInjector<BaseBottomDialogFragment> {
  private final Provider<IErrorUtil> errorUtilProvider;

  public BaseBottomDialogFragment_MembersInjector(Provider<IErrorUtil> errorUtilProvider) {
    this.errorUtilProvider = errorUtilProvider;
  }

  public static MembersInjector<BaseBottomDialogFragment> create(
      Provider<IErrorUtil> errorUtilProvider) {
    return new BaseBottomDialogFragment_MembersInjector(errorUtilProvider);
  }

  @Override
  public void injectMembers(BaseBottomDialogFragment instance) {
    // A fresh get on each call, so reinjecting the same fragment asks the provider again.
    injectErrorUtil(instance, errorUtilProvider.get());
  }

  public static void injectErrorUtil(BaseBottomDialogFragment instance, IErrorUtil errorUtil) {
    instance.errorUtil = errorUtil;
  }
}
