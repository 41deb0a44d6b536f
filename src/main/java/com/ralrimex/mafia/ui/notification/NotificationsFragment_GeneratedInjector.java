/*
 * Declares the single method through which a component injects a NotificationsFragment.
 */
package com.ralrimex.mafia.ui.notification;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
