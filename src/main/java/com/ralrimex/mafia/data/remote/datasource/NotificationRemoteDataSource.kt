/*
 * Wraps NotificationApi so that the single status update returns a Resource. HTTP failures are
 * mapped through errorUtil by status code, and thrown exceptions are logged and returned as
 * errors.
 */
package com.ralrimex.mafia.data.remote.datasource

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.remote.IRestBuilder
import com.ralrimex.mafia.data.remote.request.EsputnikUpdateNotification
import com.ralrimex.mafia.utils.error.IErrorUtil
import javax.inject.Inject
import timber.log.Timber

class NotificationRemoteDataSource @Inject constructor(
    private val errorUtil: IErrorUtil,
    private val apiBuilder: IRestBuilder
) : INotificationRemoteDataSource {
    /**
     * Built once per instance, at construction, against a fixed base URL that the relative path in
     * NotificationApi resolves against.
     */
    private var api: NotificationApi =
        apiBuilder.build("https://esputnik.com/").create(NotificationApi::class.java)

    override suspend fun sendDataToEsputnik(esputnikToken: EsputnikUpdateNotification, interactionId: String): Resource<Any> {
        return try {
            val response = api.sendDataToEsputnik(esputnikToken, interactionId)
            // A successful response with no body still yields success, with null data.
            if (response.isSuccessful) Resource.success(response.body())
            else Resource.error(errorUtil.getExceptionByCode(response.code()))
        } catch (e: Exception) {
            Timber.e(e.toString()); Resource.error(e)
        }
    }
}
