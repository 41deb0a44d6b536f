/*
 * Sets BaseAddressFragment's injected fields by overriding inject. It reaches the component by
 * casting itself to GeneratedComponentManagerHolder, then passes itself, cast to
 * BaseAddressFragment, to that component's injector.
 */
package com.ralrimex.mafia.ui.address.fragment.core;

import com.ralrimex.mafia.ui.core.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects BaseAddressFragment's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_BaseAddressFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_BaseAddressFragment() {
    super();
  }

  @Override
  protected void inject() {
    // A separate flag, so this level injects only once per instance.
    if (!injected) {
      injected = true;
      ((BaseAddressFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBaseAddressFragment(UnsafeCasts.<BaseAddressFragment>unsafeCast(this));
    }
  }
}
