/*
 * Sets the errorUtil field of a BaseDialogFragment from an IErrorUtil provider. injectMembers
 * pulls one value per call and passes it to the static setter.
 */
package com.ralrimex.mafia.ui.dialog;

import com.ralrimex.mafia.utils.error.IErrorUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<IErrorUtil> errorUtilProvider;

  public BaseDialogFragment_MembersInjector(Provider<IErrorUtil> errorUtilProvider) {
    this.errorUtilProvider = errorUtilProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<IErrorUtil> errorUtilProvider) {
    return new BaseDialogFragment_MembersInjector(errorUtilProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectErrorUtil(instance, errorUtilProvider.get());
  }

  // Being public and static, this setter is also used by GiftSelectDialogFragment_MembersInjector
  // to fill the inherited field without an instance of this class.
  public static void injectErrorUtil(BaseDialogFragment instance, IErrorUtil errorUtil) {
    instance.errorUtil = errorUtil;
  }
}
