/*
 * Envelope that reads a CreateOrderWrapper from the top-level JSON data key.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

data class CreateOrderResponse(
    @SerializedName("data")
    val data: CreateOrderWrapper
)
