/*
 * Declares the single method through which a component injects a RestaurantListFragment.
 */
package com.ralrimex.mafia.ui.orders;

public interface RestaurantListFragment_GeneratedInjector {
  void injectRestaurantListFragment(RestaurantListFragment restaurantListFragment);
}
