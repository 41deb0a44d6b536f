/*
 * Declares the one call through which a component injects a BaseDialogFragment.
 */
package com.ralrimex.mafia.ui.dialog;

public interface BaseDialogFragment_GeneratedInjector {
  void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment);
}
