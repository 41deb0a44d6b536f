/*
 * Fills LoginActivity's keyboardUtil and errorUtil fields from two providers. Each provider is
 * asked once per injectMembers call, keyboardUtil first. This injector uses the concrete ErrorUtil
 * type, while the fragment and dialog injectors here take IErrorUtil.
 */
package com.ralrimex.mafia.ui.login;

import com.ralrimex.mafia.utils.error.ErrorUtil;
import com.ralrimex.mafia.utils.keyboard.KeyboardUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<KeyboardUtil> keyboardUtilProvider;

  private final Provider<ErrorUtil> errorUtilProvider;

  public LoginActivity_MembersInjector(Provider<KeyboardUtil> keyboardUtilProvider,
      Provider<ErrorUtil> errorUtilProvider) {
    this.keyboardUtilProvider = keyboardUtilProvider;
    this.errorUtilProvider = errorUtilProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<KeyboardUtil> keyboardUtilProvider,
      Provider<ErrorUtil> errorUtilProvider) {
    return new LoginActivity_MembersInjector(keyboardUtilProvider, errorUtilProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each provider is read on every call, so reinjection can swap in new instances.
    injectKeyboardUtil(instance, keyboardUtilProvider.get());
    injectErrorUtil(instance, errorUtilProvider.get());
  }

  // The static setters let a caller assign one field alone without building an injector.
  public static void injectKeyboardUtil(LoginActivity instance, KeyboardUtil keyboardUtil) {
    instance.keyboardUtil = keyboardUtil;
  }

  public static void injectErrorUtil(LoginActivity instance, ErrorUtil errorUtil) {
    instance.errorUtil = errorUtil;
  }
}
