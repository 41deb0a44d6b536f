/*
 * Builds AddressInteractor objects from a user repository, a cities repository and a
 * ConnectionUtil, each held behind a provider. get() reads all three providers on every call and
 * forwards the values to newInstance, which invokes the constructor, so no instance is kept
 * between calls. create() and the public constructor do the same wiring; newInstance skips
 * providers entirely.
 */
package com.ralrimex.mafia.domain.iteractor;

import com.ralrimex.mafia.domain.repository.ICitiesRepository;
import com.ralrimex.mafia.domain.repository.IUserRepository;
import com.ralrimex.mafia.utils.connection.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressInteractor_Factory implements Factory<AddressInteractor> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<ICitiesRepository> cityRepoProvider;

  private final Provider<ConnectionUtil> connectionUtilProvider;

  public AddressInteractor_Factory(
      Provider<IUserRepository> userRepoProvider,
      Provider<ICitiesRepository> cityRepoProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    this.userRepoProvider = userRepoProvider;
    this.cityRepoProvider = cityRepoProvider;
    this.connectionUtilProvider = connectionUtilProvider;
  }

  @Override
  public AddressInteractor get() {
    // The user repository is read first here, the reverse of the add-card factory, because the
    // order follows the AddressInteractor constructor's parameters.
    return newInstance(userRepoProvider.get(), cityRepoProvider.get(), connectionUtilProvider.get());
  }

  public static AddressInteractor_Factory create(
      Provider<IUserRepository> userRepoProvider,
      Provider<ICitiesRepository> cityRepoProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    return new AddressInteractor_Factory(userRepoProvider, cityRepoProvider, connectionUtilProvider);
  }

  /**
   * Any change to the AddressInteractor constructor's parameter list must be mirrored here, in
   * get() and in the provider fields.
   */
  public static AddressInteractor newInstance(IUserRepository userRepo, ICitiesRepository cityRepo,
      ConnectionUtil connectionUtil) {
    return new AddressInteractor(userRepo, cityRepo, connectionUtil);
  }
}
