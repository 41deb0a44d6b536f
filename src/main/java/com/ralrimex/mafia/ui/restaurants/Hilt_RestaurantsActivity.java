/*
 * Makes RestaurantsActivity inject its members as soon as its context becomes available. The
 * constructor registers a listener that calls inject. inject casts the activity to
 * GeneratedComponentManagerHolder, takes its component as RestaurantsActivity_GeneratedInjector
 * and calls injectRestaurantsActivity.
 */
package com.ralrimex.mafia.ui.restaurants;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralrimex.mafia.ui.core.BaseNavigationDrawerActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for RestaurantsActivity that injects its members once a context exists.
 */
public abstract class Hilt_RestaurantsActivity extends BaseNavigationDrawerActivity {
  private boolean injected = false;

  Hilt_RestaurantsActivity() {
    // Registering in the constructor means the listener exists before the activity receives its
    // context, so the callback cannot be missed.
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
    // The flag keeps injection to one run per instance, even if inject is also called from
    // elsewhere. It is set before the call, so a failure is not retried.
    if (!injected) {
      injected = true;
      ((RestaurantsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRestaurantsActivity(UnsafeCasts.<RestaurantsActivity>unsafeCast(this));
    }
  }
}
