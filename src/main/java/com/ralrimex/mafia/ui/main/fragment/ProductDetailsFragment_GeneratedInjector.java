package com.ralrimex.mafia.ui.main.fragment;

/**
 * Entry point through which a Hilt component fills the injected members of a
 * ProductDetailsFragment.
 */
public interface ProductDetailsFragment_GeneratedInjector {
  void injectProductDetailsFragment(ProductDetailsFragment productDetailsFragment);
}
