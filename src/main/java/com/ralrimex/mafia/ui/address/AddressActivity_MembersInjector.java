/*
 * Fills the errorUtil and keyboardUtil fields of an AddressActivity. The two providers are stored
 * at construction, and injectMembers draws one value from each and passes it to a static setter.
 * The static setters can also be called on their own to set a single field.
 */
package com.ralrimex.mafia.ui.address;

import com.ralrimex.mafia.utils.error.IErrorUtil;
import com.ralrimex.mafia.utils.keyboard.IKeyboardUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {
  private final Provider<IErrorUtil> errorUtilProvider;

  private final Provider<IKeyboardUtil> keyboardUtilProvider;

  public AddressActivity_MembersInjector(Provider<IErrorUtil> errorUtilProvider,
      Provider<IKeyboardUtil> keyboardUtilProvider) {
    this.errorUtilProvider = errorUtilProvider;
    this.keyboardUtilProvider = keyboardUtilProvider;
  }

  public static MembersInjector<AddressActivity> create(Provider<IErrorUtil> errorUtilProvider,
      Provider<IKeyboardUtil> keyboardUtilProvider) {
    return new AddressActivity_MembersInjector(errorUtilProvider, keyboardUtilProvider);
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    // The error utility is assigned first and the keyboard utility second. Each one is a fresh get
    // from its provider, so the injected instances follow that provider's scoping.
    injectErrorUtil(instance, errorUtilProvider.get());
    injectKeyboardUtil(instance, keyboardUtilProvider.get());
  }

  /**
   * Writes the field directly, so errorUtil in AddressActivity must stay visible within the
   * package and cannot be made private.
   */
  public static void injectErrorUtil(AddressActivity instance, IErrorUtil errorUtil) {
    instance.errorUtil = errorUtil;
  }

  /**
   * Same direct field write as above, so keyboardUtil must also stay non-private.
   */
  public static void injectKeyboardUtil(AddressActivity instance, IKeyboardUtil keyboardUtil) {
    instance.keyboardUtil = keyboardUtil;
  }
}
