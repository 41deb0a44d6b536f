/*
 * Base activity for AddressActivity that fills its injected fields once the activity has a
 * Context. The constructor registers a context-available listener, and the listener calls inject.
 * Inject casts this activity to a component holder, gets its component, and passes itself to
 * injectAddressActivity.
 */
package com.ralrimex.mafia.ui.address;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralrimex.mafia.ui.core.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddressActivity extends BaseActivity {
    private boolean injected = false;

    Hilt_AddressActivity() {
        // Registering during construction ensures the listener is in place before the activity is
        // first given a Context.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_AddressActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Inject can be reached from the listener and from any caller of the overridden
        // BaseActivity method. The flag makes every call after the first do nothing, so the fields
        // are filled at most once.
        if (!injected) {
            // The flag is set before injecting, so a nested call during injection also returns
            // early. If this activity is not a GeneratedComponentManagerHolder at runtime, the
            // cast below throws ClassCastException.
            injected = true;
            ((AddressActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
                            .injectAddressActivity(UnsafeCasts.<AddressActivity>unsafeCast(this));
        }
    }
}
