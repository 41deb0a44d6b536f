/*
 * Gson-parsed pickup discount state, with active_time as a string-to-string map.
 */
package com.ralrimex.mafia.data.models

import com.google.gson.annotations.SerializedName

data class CheckActivePickupDiscount(
    val active: Boolean,
    @SerializedName("active_time")
    val activeTime: Map<String, String>
)
