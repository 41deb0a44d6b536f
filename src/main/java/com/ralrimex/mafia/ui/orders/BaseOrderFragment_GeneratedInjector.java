/*
 * Declares the single method through which a component injects a BaseOrderFragment.
 */
package com.ralrimex.mafia.ui.orders;

public interface BaseOrderFragment_GeneratedInjector {
  void injectBaseOrderFragment(BaseOrderFragment baseOrderFragment);
}
