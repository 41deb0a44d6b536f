/*
 * Declares one suspend call that sends an EsputnikUpdateNotification for an interaction id and
 * returns the outcome as a Resource.
 */
package com.ralrimex.mafia.data.remote.datasource

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.remote.request.EsputnikUpdateNotification

interface INotificationRemoteDataSource {
    suspend fun sendDataToEsputnik(esputnikToken: EsputnikUpdateNotification, interactionId: String): Resource<Any>
}
