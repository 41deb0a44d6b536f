/*
 * Declares the suspend calls for adding a payment card: loading card verification data and payment
 * config for a city id, registering a card, and loading the user, each wrapped in Resource.
 */
package com.ralrimex.mafia.domain.iteractor

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.CardEntity
import com.ralrimex.mafia.data.models.CardVerifyEntity
import com.ralrimex.mafia.data.models.PaymentConfigEntity
import com.ralrimex.mafia.data.models.UserEntity

interface IAddCardInteractor {
    suspend fun loadVerifyCardData(cityId: Int): Resource<CardVerifyEntity>
    suspend fun loadPaymentConfig(cityId: Int): Resource<PaymentConfigEntity>
    /**
     * Unlike the two loaders above, this takes no city id; all four card fields are plain strings.
     */
    suspend fun addCreditCard(
        pan: String,
        pin: String,
        type: String,
        recToken: String
    ): Resource<CardEntity>

    suspend fun loadUser(): Resource<UserEntity>

}
