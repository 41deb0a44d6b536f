/*
 * Overrides inject so BaseOrderFragment casts itself to GeneratedComponentManagerHolder and lets
 * its component fill its members via injectBaseOrderFragment.
 */
package com.ralrimex.mafia.ui.orders;

import com.ralrimex.mafia.ui.core.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects BaseOrderFragment's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_BaseOrderFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_BaseOrderFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns later calls into no-ops. It is set before injecting, so a failure is not
    // retried.
    if (!injected) {
      injected = true;
      ((BaseOrderFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBaseOrderFragment(UnsafeCasts.<BaseOrderFragment>unsafeCast(this));
    }
  }
}
