/*
 * Declares the one call through which a component injects a MessageDialogFragment.
 */
package com.ralrimex.mafia.ui.dialog;

public interface MessageDialogFragment_GeneratedInjector {
  void injectMessageDialogFragment(MessageDialogFragment messageDialogFragment);
}
