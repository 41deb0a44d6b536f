package com.ralrimex.mafia.ui.main.fragment.order;

/**
 * Entry point through which a Hilt component fills the injected members of a DateSelectDialog.
 */
public interface DateSelectDialog_GeneratedInjector {
  void injectDateSelectDialog(DateSelectDialog dateSelectDialog);
}
