/*
 * Declares the single method through which a component injects a BaseNotificationFragment.
 */
package com.ralrimex.mafia.ui.notification;

public interface BaseNotificationFragment_GeneratedInjector {
  void injectBaseNotificationFragment(BaseNotificationFragment baseNotificationFragment);
}
