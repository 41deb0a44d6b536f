package com.ralrimex.mafia.ui.main.fragment.address;

/**
 * Entry point through which a Hilt component fills the injected members of a MyAddressAddFragment.
 */
public interface MyAddressAddFragment_GeneratedInjector {
  void injectMyAddressAddFragment(MyAddressAddFragment myAddressAddFragment);
}
