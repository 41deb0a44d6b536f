package com.ralrimex.mafia.ui.sales;

/**
 * The component implements this to fill a SalesActivity's injected members.
 */
public interface SalesActivity_GeneratedInjector {
  void injectSalesActivity(SalesActivity salesActivity);
}
