/*
 * Declares the method a Hilt component uses to inject LoginCitySelectFragment.
 */
package com.ralrimex.mafia.ui.login.fragments;

public interface LoginCitySelectFragment_GeneratedInjector {
  void injectLoginCitySelectFragment(LoginCitySelectFragment loginCitySelectFragment);
}
