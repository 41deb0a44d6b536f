/*
 * Creates BaseInteractor objects whose only dependency is a ConnectionUtil. get() reads the
 * provider each time and calls the constructor through newInstance, so each call returns a
 * separate interactor.
 */
package com.ralrimex.mafia.domain.iteractor;

import com.ralrimex.mafia.utils.connection.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseInteractor_Factory implements Factory<BaseInteractor> {
  private final Provider<ConnectionUtil> connectionUtilProvider;

  public BaseInteractor_Factory(Provider<ConnectionUtil> connectionUtilProvider) {
    this.connectionUtilProvider = connectionUtilProvider;
  }

  @Override
  public BaseInteractor get() {
    return newInstance(connectionUtilProvider.get());
  }

  public static BaseInteractor_Factory create(Provider<ConnectionUtil> connectionUtilProvider) {
    return new BaseInteractor_Factory(connectionUtilProvider);
  }

  /**
   * Lets code that already holds a ConnectionUtil build the interactor without a provider.
   */
  public static BaseInteractor newInstance(ConnectionUtil connectionUtil) {
    return new BaseInteractor(connectionUtil);
  }
}
