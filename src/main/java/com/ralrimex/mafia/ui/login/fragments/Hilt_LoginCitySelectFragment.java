/*
 * Overrides inject so the fragment casts itself to GeneratedComponentManagerHolder, reads its
 * component as LoginCitySelectFragment_GeneratedInjector and passes itself in to have its members
 * filled.
 */
package com.ralrimex.mafia.ui.login.fragments;

import com.ralrimex.mafia.ui.login.fragments.core.BaseLoginFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects LoginCitySelectFragment's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_LoginCitySelectFragment extends BaseLoginFragment {
  private boolean injected = false;

  Hilt_LoginCitySelectFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first call injects. The flag is set before the call, so an injection that throws is
    // not attempted again.
    if (!injected) {
      injected = true;
      ((LoginCitySelectFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoginCitySelectFragment(UnsafeCasts.<LoginCitySelectFragment>unsafeCast(this));
    }
  }
}
