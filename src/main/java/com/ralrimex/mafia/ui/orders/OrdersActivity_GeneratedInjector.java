/*
 * Declares the single method through which a component injects an OrdersActivity.
 */
package com.ralrimex.mafia.ui.orders;

public interface OrdersActivity_GeneratedInjector {
  void injectOrdersActivity(OrdersActivity ordersActivity);
}
