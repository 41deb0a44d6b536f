package com.ralrimex.mafia.ui.sales;

/**
 * The component implements this to fill a BaseSalesFragment's injected members.
 */
public interface BaseSalesFragment_GeneratedInjector {
  void injectBaseSalesFragment(BaseSalesFragment baseSalesFragment);
}
