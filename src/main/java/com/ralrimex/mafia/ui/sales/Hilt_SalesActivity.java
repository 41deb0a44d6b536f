/*
 * Makes SalesActivity inject its members once its context becomes available. The constructor
 * registers a context listener, and its callback calls inject. inject passes the activity to its
 * component's injectSalesActivity.
 */
package com.ralrimex.mafia.ui.sales;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralrimex.mafia.ui.core.BaseNavigationDrawerActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SalesActivity that injects its members once a context exists.
 */
public abstract class Hilt_SalesActivity extends BaseNavigationDrawerActivity {
  private boolean injected = false;

  Hilt_SalesActivity() {
    // Registered before any context is attached, so the listener is in place when the context
    // arrives.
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
    // The first call injects and later calls return at once. The flag is set before injecting, so
    // a failed attempt is not retried.
    if (!injected) {
      injected = true;
      ((SalesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSalesActivity(UnsafeCasts.<SalesActivity>unsafeCast(this));
    }
  }
}
