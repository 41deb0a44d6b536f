/*
 * Overrides inject so BaseLoginFragment reaches its component by casting itself to
 * GeneratedComponentManagerHolder, then calls injectBaseLoginFragment on it.
 */
package com.ralrimex.mafia.ui.login.fragments.core;

import com.ralrimex.mafia.ui.core.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects BaseLoginFragment's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_BaseLoginFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_BaseLoginFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops. Because it is set first, a failed injection is not
    // retried.
    if (!injected) {
      injected = true;
      ((BaseLoginFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBaseLoginFragment(UnsafeCasts.<BaseLoginFragment>unsafeCast(this));
    }
  }
}
