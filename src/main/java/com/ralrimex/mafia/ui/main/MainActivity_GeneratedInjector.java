/*
 * Declares the method a Hilt component uses to inject MainActivity.
 */
package com.ralrimex.mafia.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
