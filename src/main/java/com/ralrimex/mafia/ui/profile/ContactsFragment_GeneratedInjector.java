/*
 * Declares the single method through which a component injects a ContactsFragment.
 */
package com.ralrimex.mafia.ui.profile;

public interface ContactsFragment_GeneratedInjector {
  void injectContactsFragment(ContactsFragment contactsFragment);
}
