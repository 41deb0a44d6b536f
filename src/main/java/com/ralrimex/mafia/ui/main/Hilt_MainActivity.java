/*
 * Wires MainActivity into Hilt before its creation finishes. The constructor registers a
 * context-available listener, and that listener calls inject(). inject() casts the activity to a
 * GeneratedComponentManagerHolder, asks it for its component, and passes the activity to that
 * component's injectMainActivity. The injected flag makes the first call the only one that
 * injects.
 */
package com.ralrimex.mafia.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralrimex.mafia.ui.core.BaseNavigationDrawerActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends BaseNavigationDrawerActivity {
  /**
   * Guards against injecting twice, since inject() can run both from the listener and from a
   * direct call.
   */
  private boolean injected = false;

  Hilt_MainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires when the activity's context becomes available, so fields are set before
    // code that runs in onCreate uses them.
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
      ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(Hilt_MainActivity.this)).generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(Hilt_MainActivity.this));
    }
  }
}
