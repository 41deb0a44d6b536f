/*
 * Declares the one call through which a component injects a LoadingDialogFragment.
 */
package com.ralrimex.mafia.ui.dialog;

public interface LoadingDialogFragment_GeneratedInjector {
  void injectLoadingDialogFragment(LoadingDialogFragment loadingDialogFragment);
}
