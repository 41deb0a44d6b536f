/*
 * Holds an address record linking customer, city and street ids, with house, entrance, floor and
 * flat as text.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

data class UpdateAddressData(
    val id: Int,
    @SerializedName("customer_id")
    val customerId: Int,
    @SerializedName("city_id")
    val cityID: Int,
    @SerializedName("street_id")
    val streetID: Int,
    val house: String,
    val entrance: String,
    val floor: String,
    val flat: String,
    @SerializedName("updated_at")
    val updatetAt: String,
    @SerializedName("created_at")
    val createtAt: String
)
