/*
 * Declares the method a Hilt component uses to inject TimeSelectDialog.
 */
package com.ralrimex.mafia.ui.main.fragment.order;

public interface TimeSelectDialog_GeneratedInjector {
  void injectTimeSelectDialog(TimeSelectDialog timeSelectDialog);
}
