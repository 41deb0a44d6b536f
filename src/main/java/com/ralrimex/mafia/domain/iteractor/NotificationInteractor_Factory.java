/*
 * Creates NotificationInteractor objects from a single user repository provider, read on each
 * get() and passed to the constructor through newInstance.
 */
package com.ralrimex.mafia.domain.iteractor;

import com.ralrimex.mafia.domain.repository.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationInteractor_Factory implements Factory<NotificationInteractor> {
  /**
   * Unlike the other interactor factories, this one takes no ConnectionUtil, since the constructor
   * asks only for the repository.
   */
  private final Provider<IUserRepository> userRepositoryProvider;

  public NotificationInteractor_Factory(Provider<IUserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NotificationInteractor get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static NotificationInteractor_Factory create(
      Provider<IUserRepository> userRepositoryProvider) {
    return new NotificationInteractor_Factory(userRepositoryProvider);
  }

  public static NotificationInteractor newInstance(IUserRepository userRepository) {
    return new NotificationInteractor(userRepository);
  }
}
