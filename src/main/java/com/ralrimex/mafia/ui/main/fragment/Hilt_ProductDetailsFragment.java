/*
 * Overrides inject so ProductDetailsFragment's component, reached through
 * GeneratedComponentManagerHolder, fills its members via injectProductDetailsFragment.
 */
package com.ralrimex.mafia.ui.main.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects ProductDetailsFragment's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_ProductDetailsFragment extends BaseMainFragment {
  private boolean injected = false;

  Hilt_ProductDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // super.inject is not called. The flag makes this body run at most once per instance.
    if (!injected) {
      injected = true;
      ((ProductDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProductDetailsFragment(UnsafeCasts.<ProductDetailsFragment>unsafeCast(this));
    }
  }
}
