/*
 * Makes a BaseNavigationDrawerActivity inject itself once its context is available. The
 * constructor registers a listener, the listener calls inject, and inject casts this activity to a
 * GeneratedComponentManagerHolder to reach its component.
 */
package com.ralrimex.mafia.ui.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseNavigationDrawerActivity extends BaseActivity {
  /**
   * Set before the component call, so any later inject call does nothing and the fields are filled
   * at most once per activity.
   */
  private boolean injected = false;

  Hilt_BaseNavigationDrawerActivity() {
    super();
    // Registering in the constructor puts the listener in place before any context can arrive.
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
      ((BaseNavigationDrawerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseNavigationDrawerActivity(UnsafeCasts.<BaseNavigationDrawerActivity>unsafeCast(this));
    }
  }
}
