/*
 * Sets CitySelectDialog's injected fields by overriding inject, which
 * Hilt_BaseBottomDialogFragment.onAttach calls after creating the component context. The component
 * comes from casting itself to GeneratedComponentManagerHolder.
 */
package com.ralrimex.mafia.ui.cities;

import com.ralrimex.mafia.ui.dialog.BaseBottomDialogFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects CitySelectDialog's members through the component that the root Hilt base attaches.
 */
public abstract class Hilt_CitySelectDialog extends BaseBottomDialogFragment {
  private boolean injected = false;

  Hilt_CitySelectDialog() {
    super();
  }

  @Override
  protected void inject() {
    // Once-only guard, so a second attach does not inject again.
    if (!injected) {
      injected = true;
      ((CitySelectDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCitySelectDialog(UnsafeCasts.<CitySelectDialog>unsafeCast(this));
    }
  }
}
