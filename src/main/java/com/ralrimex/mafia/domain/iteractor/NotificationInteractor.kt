/*
 * Implements INotificationInteractor without calling the injected repository. Notification loading
 * always yields an error, and the Esputnik send returns without doing anything.
 */
package com.ralrimex.mafia.domain.iteractor

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.NotificationEntity
import com.ralrimex.mafia.data.remote.request.EsputnikToken
import com.ralrimex.mafia.domain.repository.IUserRepository
import javax.inject.Inject

class NotificationInteractor @Inject constructor(private val userRepository: IUserRepository) : INotificationInteractor {

    /**
     * Ignores userId and returns Resource.error with a new Exception, so callers always take their
     * failure branch.
     */
    override suspend fun getNotificationList(userId: String): Resource<List<NotificationEntity>> {
        return Resource.error(Exception())
    }

    override suspend fun sendDataToEsputnik(
        esputnikToken: EsputnikToken,
        interactionId: String
    ) {
    }
}
