package com.ralrimex.mafia.ui.restaurants;

/**
 * The component implements this to fill a RestaurantsActivity's injected members.
 */
public interface RestaurantsActivity_GeneratedInjector {
  void injectRestaurantsActivity(RestaurantsActivity restaurantsActivity);
}
