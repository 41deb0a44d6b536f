/*
 * Declares the single call that fills the injected fields of a LauncherActivity.
 */
package com.ralrimex.mafia.ui;

public interface LauncherActivity_GeneratedInjector {
  void injectLauncherActivity(LauncherActivity launcherActivity);
}
