/*
 * Declares the one call through which a component injects a BaseBottomDialogFragment.
 */
package com.ralrimex.mafia.ui.dialog;

public interface BaseBottomDialogFragment_GeneratedInjector {
  void injectBaseBottomDialogFragment(BaseBottomDialogFragment baseBottomDialogFragment);
}
