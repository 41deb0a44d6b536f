/*
 * Declares the one call through which a component injects a BaseActivity.
 */
package com.ralrimex.mafia.ui.core;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
