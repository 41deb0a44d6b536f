/*
 * Declares the single call that fills the injected fields of a BaseAddressFragment.
 */
package com.ralrimex.mafia.ui.address.fragment.core;

public interface BaseAddressFragment_GeneratedInjector {
  void injectBaseAddressFragment(BaseAddressFragment baseAddressFragment);
}
