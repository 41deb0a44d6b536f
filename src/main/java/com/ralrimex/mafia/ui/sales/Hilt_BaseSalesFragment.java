/*
 * Overrides inject so BaseSalesFragment casts itself to GeneratedComponentManagerHolder and has
 * its component fill its members via injectBaseSalesFragment.
 */
package com.ralrimex.mafia.ui.sales;

import com.ralrimex.mafia.ui.core.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects BaseSalesFragment's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_BaseSalesFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_BaseSalesFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Later calls are no-ops. The flag is set first, so an injection that throws is not attempted
    // again.
    if (!injected) {
      injected = true;
      ((BaseSalesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBaseSalesFragment(UnsafeCasts.<BaseSalesFragment>unsafeCast(this));
    }
  }
}
