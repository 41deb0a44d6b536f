/*
 * Overrides inject so ContactsFragment obtains its component through
 * GeneratedComponentManagerHolder and has injectContactsFragment fill its members.
 */
package com.ralrimex.mafia.ui.profile;

import com.ralrimex.mafia.ui.core.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects ContactsFragment's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_ContactsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ContactsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Later calls return at once. Because the flag is set before the call, a throwing injection is
    // not repeated.
    if (!injected) {
      injected = true;
      ((ContactsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectContactsFragment(UnsafeCasts.<ContactsFragment>unsafeCast(this));
    }
  }
}
