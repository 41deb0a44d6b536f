/*
 * Declares the method a Hilt component uses to inject MainFragment.
 */
package com.ralrimex.mafia.ui.main.fragment;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
