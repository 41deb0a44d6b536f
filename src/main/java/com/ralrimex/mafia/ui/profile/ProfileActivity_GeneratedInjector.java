/*
 * Declares the single method through which a component injects a ProfileActivity.
 */
package com.ralrimex.mafia.ui.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
