/*
 * Overrides inject so BaseNotificationFragment obtains its component through
 * GeneratedComponentManagerHolder and calls injectBaseNotificationFragment with itself.
 */
package com.ralrimex.mafia.ui.notification;

import com.ralrimex.mafia.ui.core.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects BaseNotificationFragment's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_BaseNotificationFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_BaseNotificationFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Repeat calls do nothing. The flag flips before the call, so an injection that throws is not
    // attempted twice.
    if (!injected) {
      injected = true;
      ((BaseNotificationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBaseNotificationFragment(UnsafeCasts.<BaseNotificationFragment>unsafeCast(this));
    }
  }
}
