/*
 * Declares the profile operations as suspend calls: loading and updating the user, sending
 * feedback, loading orders and a QR code, signing out and deleting a card, each returning its
 * value wrapped in Resource.
 */
package com.ralrimex.mafia.domain.iteractor

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.ContactsSendEntity
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.data.remote.response.QrCodeResponse

interface IProfileInteractor {

    suspend fun loadUser(): Resource<UserEntity>

    /**
     * Only bYear, bMonth and bDay are nullable, so callers may leave any of them null while the
     * other fields are required.
     */
    suspend fun updateUser(
        name: String,
        email: String,
        cityId: Int,
        sex: String,
        bYear: Int?,
        bMonth: Int?,
        bDay: Int?
    ): Resource<UserEntity>

    suspend fun sendFeedBack(contactsSendEntity: ContactsSendEntity): Resource<Any>

    suspend fun loadOrders(): Resource<List<OrderEntity>>

    suspend fun loadQrCode(): Resource<QrCodeResponse>

    suspend fun signOut(): Resource<String>

    suspend fun deleteCard(id: Int): Resource<Boolean>
}
