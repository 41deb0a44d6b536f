/*
 * Overrides inject so CartFragment obtains its component through GeneratedComponentManagerHolder
 * and calls injectCartFragment with itself.
 */
package com.ralrimex.mafia.ui.main.fragment;

import com.ralrimex.mafia.ui.core.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects CartFragment's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_CartFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CartFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Guards against double injection. The flag flips before the call, so a throw is not followed
    // by a retry.
    if (!injected) {
      injected = true;
      ((CartFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCartFragment(UnsafeCasts.<CartFragment>unsafeCast(this));
    }
  }
}
