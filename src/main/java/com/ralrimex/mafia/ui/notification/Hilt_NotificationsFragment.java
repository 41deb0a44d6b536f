/*
 * Overrides inject to fill NotificationsFragment's members through its component, typed as
 * NotificationsFragment_GeneratedInjector.
 */
package com.ralrimex.mafia.ui.notification;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects NotificationsFragment's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_NotificationsFragment extends BaseNotificationFragment {
  private boolean injected = false;

  Hilt_NotificationsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // super.inject is not called, so only this injector runs here, at most once per instance.
    if (!injected) {
      injected = true;
      ((NotificationsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNotificationsFragment(UnsafeCasts.<NotificationsFragment>unsafeCast(this));
    }
  }
}
