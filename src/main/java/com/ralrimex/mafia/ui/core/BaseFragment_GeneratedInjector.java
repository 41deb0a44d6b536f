/*
 * Declares the one call through which a component injects a BaseFragment.
 */
package com.ralrimex.mafia.ui.core;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
