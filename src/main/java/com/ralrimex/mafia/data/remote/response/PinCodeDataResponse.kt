/*
 * Reads the PinCodeEntity from the "code" key, and PinCodeResponse nests this under "data".
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.data.models.PinCodeEntity

class PinCodeDataResponse(
    @SerializedName("code") val pinCode: PinCodeEntity
)
