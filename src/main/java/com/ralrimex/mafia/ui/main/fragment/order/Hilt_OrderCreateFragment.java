/*
 * Overrides inject so OrderCreateFragment reaches its component through
 * GeneratedComponentManagerHolder and passes itself to injectOrderCreateFragment.
 */
package com.ralrimex.mafia.ui.main.fragment.order;

import com.ralrimex.mafia.ui.core.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects OrderCreateFragment's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_OrderCreateFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_OrderCreateFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Repeat calls return immediately. The flag is set before injecting, so a failed attempt is
    // not repeated.
    if (!injected) {
      injected = true;
      ((OrderCreateFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOrderCreateFragment(UnsafeCasts.<OrderCreateFragment>unsafeCast(this));
    }
  }
}
