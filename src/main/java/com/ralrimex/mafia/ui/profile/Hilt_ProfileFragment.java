/*
 * Overrides inject to fill ProfileFragment's members through its component, typed as
 * ProfileFragment_GeneratedInjector.
 */
package com.ralrimex.mafia.ui.profile;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects ProfileFragment's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_ProfileFragment extends BaseProfileFragment {
  private boolean injected = false;

  Hilt_ProfileFragment() {
    super();
  }

  @Override
  protected void inject() {
    // There is no super.inject call, so only injectProfileFragment runs, and only on the first
    // call.
    if (!injected) {
      injected = true;
      ((ProfileFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileFragment(UnsafeCasts.<ProfileFragment>unsafeCast(this));
    }
  }
}
