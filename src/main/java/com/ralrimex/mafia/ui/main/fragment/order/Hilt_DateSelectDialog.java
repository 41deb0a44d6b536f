/*
 * Overrides inject so the bottom dialog DateSelectDialog casts itself to
 * GeneratedComponentManagerHolder and has its component call injectDateSelectDialog on it.
 */
package com.ralrimex.mafia.ui.main.fragment.order;

import com.ralrimex.mafia.ui.dialog.BaseBottomDialogFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects DateSelectDialog's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_DateSelectDialog extends BaseBottomDialogFragment {
  private boolean injected = false;

  Hilt_DateSelectDialog() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first call does anything. Setting the flag first means an exception during
    // injection blocks any retry.
    if (!injected) {
      injected = true;
      ((DateSelectDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDateSelectDialog(UnsafeCasts.<DateSelectDialog>unsafeCast(this));
    }
  }
}
