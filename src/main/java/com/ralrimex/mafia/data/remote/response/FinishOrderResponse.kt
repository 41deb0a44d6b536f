/*
 * Takes the FinishOrderData payload found under the "data" key and exposes it as data.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

class FinishOrderResponse(
    @SerializedName("data")
    val data: FinishOrderData,
)
