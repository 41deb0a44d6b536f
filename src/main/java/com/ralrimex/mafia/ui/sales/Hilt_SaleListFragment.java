/*
 * Overrides inject to fill SaleListFragment's members through its component, typed as
 * SaleListFragment_GeneratedInjector.
 */
package com.ralrimex.mafia.ui.sales;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects SaleListFragment's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_SaleListFragment extends BaseSalesFragment {
  private boolean injected = false;

  Hilt_SaleListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // No super.inject call here, so only injectSaleListFragment runs, at most once per instance.
    if (!injected) {
      injected = true;
      ((SaleListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSaleListFragment(UnsafeCasts.<SaleListFragment>unsafeCast(this));
    }
  }
}
