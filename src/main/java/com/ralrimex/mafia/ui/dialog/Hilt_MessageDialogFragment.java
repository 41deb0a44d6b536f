/*
 * Sets MessageDialogFragment's injected fields in its override of inject, which runs from
 * Hilt_BaseDialogFragment.onAttach after the component context is made. It gets the component by
 * casting itself to GeneratedComponentManagerHolder.
 */
package com.ralrimex.mafia.ui.dialog;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects MessageDialogFragment's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_MessageDialogFragment extends BaseDialogFragment {
  private boolean injected = false;

  Hilt_MessageDialogFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Prevents a repeat injection on a later attach.
    if (!injected) {
      injected = true;
      ((MessageDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMessageDialogFragment(UnsafeCasts.<MessageDialogFragment>unsafeCast(this));
    }
  }
}
