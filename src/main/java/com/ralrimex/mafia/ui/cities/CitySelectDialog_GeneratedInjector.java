/*
 * Declares the single call that fills the injected fields of a CitySelectDialog.
 */
package com.ralrimex.mafia.ui.cities;

public interface CitySelectDialog_GeneratedInjector {
  void injectCitySelectDialog(CitySelectDialog citySelectDialog);
}
