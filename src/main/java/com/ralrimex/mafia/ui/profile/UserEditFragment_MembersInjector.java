/*
 * Fills UserEditFragment's injected fields. injectMembers pulls one value from each of its two
 * providers. The error utility is passed to BaseFragment_MembersInjector, which sets the field the
 * fragment inherits, and the validation utility is assigned straight to the fragment's own field.
 */
package com.ralrimex.mafia.ui.profile;

import com.ralrimex.mafia.ui.core.BaseFragment_MembersInjector;
import com.ralrimex.mafia.utils.error.IErrorUtil;
import com.ralrimex.mafia.utils.validation.IUserValidationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserEditFragment_MembersInjector implements MembersInjector<UserEditFragment> {
  private final Provider<IErrorUtil> errorUtilProvider;

  private final Provider<IUserValidationUtil> userValidationUtilProvider;

  public UserEditFragment_MembersInjector(Provider<IErrorUtil> errorUtilProvider,
      Provider<IUserValidationUtil> userValidationUtilProvider) {
    this.errorUtilProvider = errorUtilProvider;
    this.userValidationUtilProvider = userValidationUtilProvider;
  }

  public static MembersInjector<UserEditFragment> create(Provider<IErrorUtil> errorUtilProvider,
      Provider<IUserValidationUtil> userValidationUtilProvider) {
    return new UserEditFragment_MembersInjector(errorUtilProvider, userValidationUtilProvider);
  }

  @Override
  public void injectMembers(UserEditFragment instance) {
    // The inherited field is set through the base class's injector rather than here, so that
    // base-class injection logic stays in one place.
    BaseFragment_MembersInjector.injectErrorUtil(instance, errorUtilProvider.get());
    // Each injectMembers call takes fresh values from both providers.
    injectUserValidationUtil(instance, userValidationUtilProvider.get());
  }

  public static void injectUserValidationUtil(UserEditFragment instance,
      IUserValidationUtil userValidationUtil) {
    // This is a direct field write, so userValidationUtil must remain non-private and visible to
    // this package.
    instance.userValidationUtil = userValidationUtil;
  }
}
