/*
 * Declares the method a Hilt component uses to inject BaseLoginFragment.
 */
package com.ralrimex.mafia.ui.login.fragments.core;

public interface BaseLoginFragment_GeneratedInjector {
  void injectBaseLoginFragment(BaseLoginFragment baseLoginFragment);
}
