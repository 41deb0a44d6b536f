/*
 * Retrofit declaration of one PUT that sends an EsputnikUpdateNotification body and returns the
 * raw Response.
 */
package com.ralrimex.mafia.data.remote.datasource

import com.ralrimex.mafia.data.remote.request.EsputnikUpdateNotification
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface NotificationApi {
    /**
     * Retrofit URL-encodes the interaction id before placing it in the path.
     */
    @PUT("api/v1/interactions/{interaction_id}/status")
    suspend fun sendDataToEsputnik(
        @Body esputnikToken: EsputnikUpdateNotification,
        @Path("interaction_id") interactionId: String
    ): Response<Any?>
}
