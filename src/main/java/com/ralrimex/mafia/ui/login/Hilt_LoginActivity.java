/*
 * Makes a LoginActivity inject itself once its context is available. The constructor registers a
 * listener that calls inject. inject reaches the component through a
 * GeneratedComponentManagerHolder cast and calls injectLoginActivity.
 */
package com.ralrimex.mafia.ui.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralrimex.mafia.ui.core.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginActivity extends BaseActivity {
  /**
   * Set before the component call, so repeated inject calls inject only once.
   */
  private boolean injected = false;

  Hilt_LoginActivity() {
    super();
    // Registered at construction so the listener exists before the context appears.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoginActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLoginActivity(UnsafeCasts.<LoginActivity>unsafeCast(this));
    }
  }
}
