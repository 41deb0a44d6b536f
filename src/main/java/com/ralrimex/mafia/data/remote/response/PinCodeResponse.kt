/*
 * Outer pin code reply, so the entity sits at data.code in the JSON.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

class PinCodeResponse(
    @SerializedName("data") val data: PinCodeDataResponse
)
