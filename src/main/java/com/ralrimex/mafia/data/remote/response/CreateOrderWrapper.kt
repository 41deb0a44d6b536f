/*
 * Identifiers of a created order, with the integer id read from the id_order key, plus the phone
 * string.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

data class CreateOrderWrapper(
    @SerializedName("id_order")
    val id: Int,
    @SerializedName("phone")
    val phone: String
)
