package com.ralrimex.mafia.ui.main.fragment.order;

/**
 * Entry point through which a Hilt component fills the injected members of an OrderCreateFragment.
 */
public interface OrderCreateFragment_GeneratedInjector {
  void injectOrderCreateFragment(OrderCreateFragment orderCreateFragment);
}
