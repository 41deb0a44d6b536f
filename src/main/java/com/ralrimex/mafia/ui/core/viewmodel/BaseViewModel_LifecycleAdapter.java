/*
 * Forwards lifecycle events to a BaseViewModel. callMethods reacts only to ON_DESTROY, and then
 * only on the event-specific pass, by calling receiver.onDestroy.
 */
package com.ralrimex.mafia.ui.core.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Source code for the Lifecycle generated adapter.
 */
@SuppressWarnings("unused")
public class BaseViewModel_LifecycleAdapter implements GeneratedAdapter {
  final BaseViewModel receiver;

  BaseViewModel_LifecycleAdapter(BaseViewModel receiver) {
    this.receiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    // Nothing is called on the onAny pass, so onDestroy is reached only on the ON_DESTROY pass.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // Without a logger the call always runs. With one, approveCall decides whether onDestroy
      // runs.
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        receiver.onDestroy();
      }
    }
  }
}
