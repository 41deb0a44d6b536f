/*
 * Builds CitiesRemoteDataSource objects for Dagger from three providers: the REST builder, the
 * locale utility and the error utility. The static create stores all three providers in a new
 * factory. Each get call resolves every provider afresh and passes the results to newInstance,
 * which calls the constructor in that same order.
 */
package com.ralrimex.mafia.data.remote.datasource;

import com.ralrimex.mafia.data.remote.IRestBuilder;
import com.ralrimex.mafia.utils.error.IErrorUtil;
import com.ralrimex.mafia.utils.locale.ILocaleUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CitiesRemoteDataSource_Factory implements Factory<CitiesRemoteDataSource> {
  private final Provider<IRestBuilder> apiBuilderProvider;

  private final Provider<ILocaleUtil> localeUtilProvider;

  private final Provider<IErrorUtil> errorUtilProvider;

  public CitiesRemoteDataSource_Factory(Provider<IRestBuilder> apiBuilderProvider,
      Provider<ILocaleUtil> localeUtilProvider, Provider<IErrorUtil> errorUtilProvider) {
    this.apiBuilderProvider = apiBuilderProvider;
    this.localeUtilProvider = localeUtilProvider;
    this.errorUtilProvider = errorUtilProvider;
  }

  @Override
  public CitiesRemoteDataSource get() {
    // The arguments follow the constructor order, REST builder, locale, error utility; reordering
    // them here would not compile because the three types differ.
    return newInstance(apiBuilderProvider.get(), localeUtilProvider.get(), errorUtilProvider.get());
  }

  public static CitiesRemoteDataSource_Factory create(Provider<IRestBuilder> apiBuilderProvider,
      Provider<ILocaleUtil> localeUtilProvider, Provider<IErrorUtil> errorUtilProvider) {
    return new CitiesRemoteDataSource_Factory(apiBuilderProvider, localeUtilProvider, errorUtilProvider);
  }

  // Lets a caller that already holds the three dependencies construct the data source without
  // providers; the argument order is fixed by the constructor.
  public static CitiesRemoteDataSource newInstance(IRestBuilder apiBuilder, ILocaleUtil localeUtil,
      IErrorUtil errorUtil) {
    return new CitiesRemoteDataSource(apiBuilder, localeUtil, errorUtil);
  }
}
