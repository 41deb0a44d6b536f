/*
 * Declares the single method through which a component injects a UserEditFragment.
 */
package com.ralrimex.mafia.ui.profile;

public interface UserEditFragment_GeneratedInjector {
  void injectUserEditFragment(UserEditFragment userEditFragment);
}
