/*
 * Dagger module that ties each concrete interactor to its interface with @Binds, so injection
 * sites depend only on the interfaces. Eight bindings are @Singleton-scoped and share one instance
 * per component; the city-select and login bindings are unscoped.
 */
package com.ralrimex.mafia.domain.iteractor

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface InteractorModule {

    @Binds
    @Singleton
    fun bindAddCardInteractor(interactor: AddCardInteractor): IAddCardInteractor

    /**
     * Supplies ProfileInteractor wherever IProfileInteractor is injected.
     */
    @Binds
    @Singleton
    fun bindPersonalOfficeInteractor(interactor: ProfileInteractor): IProfileInteractor

    @Binds
    @Singleton
    fun bindNotificationsInteractor(interactor: NotificationInteractor): INotificationInteractor

    @Binds
    @Singleton
    fun bindPayInteractor(interactor: PayInteractor): IPayInteractor

    @Binds
    @Singleton
    fun bindOrderDetailsInteractor(interactor: OrdersInteractor): IOrdersInteractor

    @Binds
    @Singleton
    fun bindAddressInteractor(interactor: AddressInteractor): IAddressInteractor

    @Binds
    @Singleton
    fun bindMainInteractor(interactor: MainInteractor): IMainInteractor

    @Binds
    @Singleton
    fun bindPresentSelectInteractor(interactor: PresentSelectInteractor): IPresentSelectInteractor

    /**
     * Unscoped, so Dagger creates a new CitySelectInteractor for each injection.
     */
    @Binds
    fun bindCitySelectInteractor(interactor: CitySelectInteractor): ICitySelectInteractor

    @Binds
    fun bindLoginInteractor(interactor: LoginInteractor): ILoginInteractor
}
