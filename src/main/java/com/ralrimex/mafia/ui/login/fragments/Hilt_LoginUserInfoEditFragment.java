/*
 * Overrides inject so the fragment obtains its component through GeneratedComponentManagerHolder,
 * views it as LoginUserInfoEditFragment_GeneratedInjector and hands itself over for member
 * injection.
 */
package com.ralrimex.mafia.ui.login.fragments;

import com.ralrimex.mafia.ui.login.fragments.core.BaseLoginFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects LoginUserInfoEditFragment's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_LoginUserInfoEditFragment extends BaseLoginFragment {
  private boolean injected = false;

  Hilt_LoginUserInfoEditFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Later calls return at once, so members are filled at most once per instance, even if
    // injection throws midway.
    if (!injected) {
      injected = true;
      ((LoginUserInfoEditFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoginUserInfoEditFragment(UnsafeCasts.<LoginUserInfoEditFragment>unsafeCast(this));
    }
  }
}
