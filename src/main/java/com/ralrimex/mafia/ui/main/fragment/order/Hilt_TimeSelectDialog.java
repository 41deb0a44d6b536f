/*
 * Overrides inject so the bottom dialog TimeSelectDialog gets its members from its component,
 * typed as TimeSelectDialog_GeneratedInjector.
 */
package com.ralrimex.mafia.ui.main.fragment.order;

import com.ralrimex.mafia.ui.dialog.BaseBottomDialogFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects TimeSelectDialog's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_TimeSelectDialog extends BaseBottomDialogFragment {
  private boolean injected = false;

  Hilt_TimeSelectDialog() {
    super();
  }

  @Override
  protected void inject() {
    // The flag keeps injection to one run per instance. It is set before the call, so a throw is
    // not retried.
    if (!injected) {
      injected = true;
      ((TimeSelectDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTimeSelectDialog(UnsafeCasts.<TimeSelectDialog>unsafeCast(this));
    }
  }
}
