/*
 * Overrides inject so PayFragment casts itself to GeneratedComponentManagerHolder and has its
 * component fill its members through injectPayFragment.
 */
package com.ralrimex.mafia.ui.main.fragment.pay;

import com.ralrimex.mafia.ui.core.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects PayFragment's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_PayFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PayFragment() {
    super();
  }

  @Override
  protected void inject() {
    // At most one injection per instance. Setting the flag first means no retry after a failure.
    if (!injected) {
      injected = true;
      ((PayFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPayFragment(UnsafeCasts.<PayFragment>unsafeCast(this));
    }
  }
}
