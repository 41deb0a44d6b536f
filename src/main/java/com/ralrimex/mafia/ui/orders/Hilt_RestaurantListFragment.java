/*
 * Overrides inject so RestaurantListFragment reaches its component through
 * GeneratedComponentManagerHolder and passes itself to injectRestaurantListFragment for member
 * injection.
 */
package com.ralrimex.mafia.ui.orders;

import com.ralrimex.mafia.ui.core.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects RestaurantListFragment's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_RestaurantListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_RestaurantListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // One injection per instance. The flag is set first, so an exception during injection prevents
    // any second attempt.
    if (!injected) {
      injected = true;
      ((RestaurantListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRestaurantListFragment(UnsafeCasts.<RestaurantListFragment>unsafeCast(this));
    }
  }
}
