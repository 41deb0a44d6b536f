package com.ralrimex.mafia.ui.sales;

/**
 * The component implements this to fill a SaleListFragment's injected members.
 */
public interface SaleListFragment_GeneratedInjector {
  void injectSaleListFragment(SaleListFragment saleListFragment);
}
