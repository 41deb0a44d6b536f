/*
 * Creates TokenInterceptor objects from a Context provider: get() pulls a Context on each call and
 * passes it to newInstance, which calls the constructor, so every get() yields a new interceptor
 * rather than a shared one.
 */
package com.ralrimex.mafia.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<Context> contextProvider;

  public TokenInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenInterceptor get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the supplied provider without calling it; no Context is read until get() runs.
   */
  public static TokenInterceptor_Factory create(Provider<Context> contextProvider) {
    return new TokenInterceptor_Factory(contextProvider);
  }

  public static TokenInterceptor newInstance(Context context) {
    return new TokenInterceptor(context);
  }
}
