/*
 * Overrides inject to fill MainFragment's members through its component, typed as
 * MainFragment_GeneratedInjector.
 */
package com.ralrimex.mafia.ui.main.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects MainFragment's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_MainFragment extends BaseMainFragment {
  private boolean injected = false;

  Hilt_MainFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainFragment(UnsafeCasts.<MainFragment>unsafeCast(this));
    }
  }
}
