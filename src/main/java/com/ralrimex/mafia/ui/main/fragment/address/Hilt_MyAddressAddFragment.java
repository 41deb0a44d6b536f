/*
 * Overrides inject so MyAddressAddFragment casts itself to GeneratedComponentManagerHolder and
 * passes itself to its component's injectMyAddressAddFragment.
 */
package com.ralrimex.mafia.ui.main.fragment.address;

import com.ralrimex.mafia.ui.core.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects MyAddressAddFragment's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_MyAddressAddFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MyAddressAddFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Later calls are no-ops. The flag is set before injecting, so a throwing injection is not
    // repeated.
    if (!injected) {
      injected = true;
      ((MyAddressAddFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMyAddressAddFragment(UnsafeCasts.<MyAddressAddFragment>unsafeCast(this));
    }
  }
}
