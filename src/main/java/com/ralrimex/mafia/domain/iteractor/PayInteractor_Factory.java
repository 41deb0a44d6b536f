/*
 * Assembles PayInteractor objects from pay, cart and user repositories plus a ConnectionUtil, each
 * behind a provider. get() resolves the four providers in that order and forwards the values to
 * newInstance, which invokes the constructor, so no interactor is reused between calls. create()
 * only stores providers; newInstance bypasses them.
 */
package com.ralrimex.mafia.domain.iteractor;

import com.ralrimex.mafia.domain.repository.CartRepository;
import com.ralrimex.mafia.domain.repository.IUserRepository;
import com.ralrimex.mafia.domain.repository.PayRepository;
import com.ralrimex.mafia.utils.connection.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayInteractor_Factory implements Factory<PayInteractor> {
  private final Provider<PayRepository> payRepoProvider;

  private final Provider<CartRepository> cartRepoProvider;

  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<ConnectionUtil> connectionUtilProvider;

  public PayInteractor_Factory(
      Provider<PayRepository> payRepoProvider,
      Provider<CartRepository> cartRepoProvider,
      Provider<IUserRepository> userRepoProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    this.payRepoProvider = payRepoProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.connectionUtilProvider = connectionUtilProvider;
  }

  @Override
  public PayInteractor get() {
    // Arguments are evaluated left to right: pay, cart, user, connection. An exception from an
    // earlier provider means the later ones are never queried.
    return newInstance(payRepoProvider.get(), cartRepoProvider.get(), userRepoProvider.get(), connectionUtilProvider.get());
  }

  public static PayInteractor_Factory create(
      Provider<PayRepository> payRepoProvider,
      Provider<CartRepository> cartRepoProvider,
      Provider<IUserRepository> userRepoProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    return new PayInteractor_Factory(payRepoProvider, cartRepoProvider, userRepoProvider, connectionUtilProvider);
  }

  /**
   * Two of the repositories are concrete classes and one is an interface; the types and order must
   * match the PayInteractor constructor.
   */
  public static PayInteractor newInstance(PayRepository payRepo, CartRepository cartRepo,
      IUserRepository userRepo, ConnectionUtil connectionUtil) {
    return new PayInteractor(payRepo, cartRepo, userRepo, connectionUtil);
  }
}
