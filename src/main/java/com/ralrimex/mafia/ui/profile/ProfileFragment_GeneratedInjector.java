/*
 * Declares the single method through which a component injects a ProfileFragment.
 */
package com.ralrimex.mafia.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
