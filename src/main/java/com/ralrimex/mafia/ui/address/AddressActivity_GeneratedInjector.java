/*
 * Declares the single call that fills the injected fields of an AddressActivity.
 */
package com.ralrimex.mafia.ui.address;

public interface AddressActivity_GeneratedInjector {
  void injectAddressActivity(AddressActivity addressActivity);
}
