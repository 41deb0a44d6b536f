/*
 * Builds RestBuilder objects for Dagger from a Context provider. The static create wraps the
 * provider in a factory, and get or newInstance call the constructor.
 */
package com.ralrimex.mafia.data.remote;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestBuilder_Factory implements Factory<RestBuilder> {
  private final Provider<Context> contextProvider;

  public RestBuilder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RestBuilder get() {
    // The provider is read again on every call and a new RestBuilder is constructed each time;
    // this factory keeps no instance.
    return newInstance(contextProvider.get());
  }

  public static RestBuilder_Factory create(Provider<Context> contextProvider) {
    return new RestBuilder_Factory(contextProvider);
  }

  public static RestBuilder newInstance(Context context) {
    return new RestBuilder(context);
  }
}
