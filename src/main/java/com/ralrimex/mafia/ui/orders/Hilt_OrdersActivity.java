/*
 * Base class for OrdersActivity that injects its members once the activity's context is available.
 * The constructor registers a context listener, and when that listener fires, inject reaches the
 * activity's component and asks it to inject this instance as an OrdersActivity.
 */
package com.ralrimex.mafia.ui.orders;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralrimex.mafia.ui.core.BaseNavigationDrawerActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrdersActivity extends BaseNavigationDrawerActivity {
  /**
   * Set before injection runs, so any later call to inject, from the listener or elsewhere, does
   * nothing.
   */
  private boolean injected = false;

  Hilt_OrdersActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Defers injection from construction until the context exists.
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
      ((OrdersActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_OrdersActivity>unsafeCast(this)).generatedComponent()).injectOrdersActivity(UnsafeCasts.<OrdersActivity>unsafeCast(this));
    }
  }
}
