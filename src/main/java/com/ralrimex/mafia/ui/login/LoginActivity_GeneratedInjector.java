/*
 * Declares the one call through which a component injects a LoginActivity.
 */
package com.ralrimex.mafia.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
