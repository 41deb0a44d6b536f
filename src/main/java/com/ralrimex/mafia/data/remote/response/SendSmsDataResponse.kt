/*
 * Outer SMS reply that nests a SendSmsResponse under the "data" key.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

class SendSmsDataResponse(
    @SerializedName("data") val data: SendSmsResponse
)
