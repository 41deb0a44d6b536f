/*
 * Overrides inject so BaseMainFragment casts itself to GeneratedComponentManagerHolder and has its
 * component, typed as BaseMainFragment_GeneratedInjector, fill its members.
 */
package com.ralrimex.mafia.ui.main.fragment;

import com.ralrimex.mafia.ui.core.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects BaseMainFragment's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_BaseMainFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_BaseMainFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Set before injecting, so each instance injects at most once, whether or not the call
    // succeeds.
    if (!injected) {
      injected = true;
      ((BaseMainFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBaseMainFragment(UnsafeCasts.<BaseMainFragment>unsafeCast(this));
    }
  }
}
