/*
 * Gives the add-card flow one entry point over two repositories. User data, card verification data
 * and card creation go to the user repository, while payment configuration goes to the cities
 * repository. Every method runs its call through checkConnectionAndPerform. When offline, the
 * method returns an error Resource with NetworkConnectionException and no repository is called;
 * otherwise it returns the repository's Resource as it is.
 */
package com.ralrimex.mafia.domain.iteractor

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.CardEntity
import com.ralrimex.mafia.data.models.CardVerifyEntity
import com.ralrimex.mafia.data.models.PaymentConfigEntity
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.domain.repository.ICitiesRepository
import com.ralrimex.mafia.domain.repository.IUserRepository
import com.ralrimex.mafia.utils.connection.ConnectionUtil
import javax.inject.Inject

class AddCardInteractor @Inject constructor(
    private val cityRepo: ICitiesRepository,
    private val userRepo: IUserRepository,
    connectionUtil: ConnectionUtil
) : BaseInteractor(connectionUtil), IAddCardInteractor {

    override suspend fun loadUser(): Resource<UserEntity> =
        checkConnectionAndPerform {
            userRepo.loadUser()
        }

    override suspend fun addCreditCard(
        pan: String,
        pin: String,
        type: String,
        recToken: String
    ): Resource<CardEntity> =
        checkConnectionAndPerform {
            // Arguments pass through in the same order, with no checks at this layer.
            userRepo.addCreditCard(pan, pin, type, recToken)
        }

    override suspend fun loadPaymentConfig(cityId: Int): Resource<PaymentConfigEntity> =
        checkConnectionAndPerform {
            cityRepo.loadPaymentConfig(cityId)
        }

    override suspend fun loadVerifyCardData(cityId: Int): Resource<CardVerifyEntity> =
        checkConnectionAndPerform {
            userRepo.loadCardVerifyData(cityId)
        }

}
