/*
 * Declares loading notifications for a user id and sending an EsputnikToken with an interaction
 * id. sendDataToEsputnik returns Unit, not a Resource.
 */
package com.ralrimex.mafia.domain.iteractor

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.NotificationEntity
import com.ralrimex.mafia.data.remote.request.EsputnikToken

interface INotificationInteractor {
    suspend fun getNotificationList(userId: String): Resource<List<NotificationEntity>>
    suspend fun sendDataToEsputnik(esputnikToken: EsputnikToken, interactionId: String)

}
