/*
 * Declares the method a Hilt component uses to inject CartFragment.
 */
package com.ralrimex.mafia.ui.main.fragment;

public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
