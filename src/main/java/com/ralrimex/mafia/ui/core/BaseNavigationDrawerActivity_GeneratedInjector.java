/*
 * Declares the one call through which a component injects a BaseNavigationDrawerActivity.
 */
package com.ralrimex.mafia.ui.core;

public interface BaseNavigationDrawerActivity_GeneratedInjector {
  void injectBaseNavigationDrawerActivity(
      BaseNavigationDrawerActivity baseNavigationDrawerActivity);
}
