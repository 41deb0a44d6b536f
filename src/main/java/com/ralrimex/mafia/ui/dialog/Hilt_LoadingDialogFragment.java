/*
 * Sets LoadingDialogFragment's injected fields by overriding inject, which
 * Hilt_BaseDialogFragment.onAttach calls once the component context exists. The component is
 * reached by casting itself to GeneratedComponentManagerHolder.
 */
package com.ralrimex.mafia.ui.dialog;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects LoadingDialogFragment's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_LoadingDialogFragment extends BaseDialogFragment {
  private boolean injected = false;

  Hilt_LoadingDialogFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Once-only guard per instance.
    if (!injected) {
      injected = true;
      ((LoadingDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoadingDialogFragment(UnsafeCasts.<LoadingDialogFragment>unsafeCast(this));
    }
  }
}
