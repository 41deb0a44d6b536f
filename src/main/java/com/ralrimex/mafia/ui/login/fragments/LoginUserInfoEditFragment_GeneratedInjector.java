/*
 * Declares the method a Hilt component uses to inject LoginUserInfoEditFragment.
 */
package com.ralrimex.mafia.ui.login.fragments;

public interface LoginUserInfoEditFragment_GeneratedInjector {
  void injectLoginUserInfoEditFragment(LoginUserInfoEditFragment loginUserInfoEditFragment);
}
