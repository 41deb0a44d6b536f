/*
 * Declares the method a Hilt component uses to inject PayFragment.
 */
package com.ralrimex.mafia.ui.main.fragment.pay;

public interface PayFragment_GeneratedInjector {
  void injectPayFragment(PayFragment payFragment);
}
