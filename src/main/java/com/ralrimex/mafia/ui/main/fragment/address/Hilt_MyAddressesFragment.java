/*
 * Overrides inject so MyAddressesFragment's component, obtained through
 * GeneratedComponentManagerHolder and typed as MyAddressesFragment_GeneratedInjector, fills its
 * members.
 */
package com.ralrimex.mafia.ui.main.fragment.address;

import com.ralrimex.mafia.ui.core.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects MyAddressesFragment's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_MyAddressesFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MyAddressesFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Ensures a single injection per instance. The flag changes before the call, so failures are
    // not retried.
    if (!injected) {
      injected = true;
      ((MyAddressesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMyAddressesFragment(UnsafeCasts.<MyAddressesFragment>unsafeCast(this));
    }
  }
}
