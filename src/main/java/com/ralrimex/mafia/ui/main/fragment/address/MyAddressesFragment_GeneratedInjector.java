package com.ralrimex.mafia.ui.main.fragment.address;

/**
 * Entry point through which a Hilt component fills the injected members of a MyAddressesFragment.
 */
public interface MyAddressesFragment_GeneratedInjector {
  void injectMyAddressesFragment(MyAddressesFragment myAddressesFragment);
}
