/*
 * Fills the dependency fields of a BaseLoginFragment from three Dagger providers. injectMembers
 * draws one value from each provider on every call and hands it to a setter. The error utility
 * goes through BaseFragment_MembersInjector, so the field shared with the base fragment is set by
 * the base class's own injector. The validation and keyboard utilities are written straight into
 * package-visible fields by the static setters here.
 */
package com.ralrimex.mafia.ui.login.fragments.core;

import com.ralrimex.mafia.ui.core.BaseFragment_MembersInjector;
import com.ralrimex.mafia.utils.error.IErrorUtil;
import com.ralrimex.mafia.utils.keyboard.IKeyboardUtil;
import com.ralrimex.mafia.utils.validation.IUserValidationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLoginFragment_MembersInjector implements MembersInjector<BaseLoginFragment> {
  private final Provider<IErrorUtil> errorUtilProvider;

  private final Provider<IUserValidationUtil> userValidationUtilProvider;

  private final Provider<IKeyboardUtil> keyboardUtilProvider;

  public BaseLoginFragment_MembersInjector(Provider<IErrorUtil> errorUtilProvider,
      Provider<IUserValidationUtil> userValidationUtilProvider,
      Provider<IKeyboardUtil> keyboardUtilProvider) {
    this.errorUtilProvider = errorUtilProvider;
    this.userValidationUtilProvider = userValidationUtilProvider;
    this.keyboardUtilProvider = keyboardUtilProvider;
  }

  /**
   * Only wraps the three providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<BaseLoginFragment> create(
      Provider<IErrorUtil> errorUtilProvider,
      Provider<IUserValidationUtil> userValidationUtilProvider,
      Provider<IKeyboardUtil> keyboardUtilProvider) {
    return new BaseLoginFragment_MembersInjector(errorUtilProvider, userValidationUtilProvider, keyboardUtilProvider);
  }

  @Override
  public void injectMembers(BaseLoginFragment instance) {
    // The base-class field is set first, then the fields declared on BaseLoginFragment; each get()
    // may return a new or a scoped instance, depending on the binding.
    BaseFragment_MembersInjector.injectErrorUtil(instance, errorUtilProvider.get());
    injectUserValidationUtil(instance, userValidationUtilProvider.get());
    injectKeyboardUtil(instance, keyboardUtilProvider.get());
  }

  /**
   * Static so other injectors and tests can set the field without building a MembersInjector.
   */
  public static void injectUserValidationUtil(BaseLoginFragment instance,
      IUserValidationUtil userValidationUtil) {
    instance.userValidationUtil = userValidationUtil;
  }

  public static void injectKeyboardUtil(BaseLoginFragment instance, IKeyboardUtil keyboardUtil) {
    instance.keyboardUtil = keyboardUtil;
  }
}
