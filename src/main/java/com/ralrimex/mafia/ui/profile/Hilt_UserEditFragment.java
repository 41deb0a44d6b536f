/*
 * Overrides inject to fill UserEditFragment's members through its component, typed as
 * UserEditFragment_GeneratedInjector.
 */
package com.ralrimex.mafia.ui.profile;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects UserEditFragment's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_UserEditFragment extends BaseProfileFragment {
  private boolean injected = false;

  Hilt_UserEditFragment() {
    super();
  }

  @Override
  protected void inject() {
    // super.inject is not called. This body runs at most once per instance because of the flag.
    if (!injected) {
      injected = true;
      ((UserEditFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUserEditFragment(UnsafeCasts.<UserEditFragment>unsafeCast(this));
    }
  }
}
