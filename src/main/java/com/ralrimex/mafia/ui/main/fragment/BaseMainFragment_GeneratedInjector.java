/*
 * Declares the method a Hilt component uses to inject BaseMainFragment.
 */
package com.ralrimex.mafia.ui.main.fragment;

public interface BaseMainFragment_GeneratedInjector {
  void injectBaseMainFragment(BaseMainFragment baseMainFragment);
}
