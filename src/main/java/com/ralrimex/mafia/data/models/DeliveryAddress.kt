/*
 * Serializable delivery address in which every field defaults to an empty string.
 */
package com.ralrimex.mafia.data.models

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryAddress(
    val city: String = "",
    val street: String = "",
    val house: String = "",
    val flat: String = "",
    var floor: String = "",
    var entrance: String = "",
) {
    /**
     * Returns true only when city, street, house and flat are all blank; floor and entrance are
     * not checked.
     */
    fun isNullOrBlank(): Boolean {
        return city.isBlank() && street.isBlank() && house.isBlank() && flat.isBlank()
    }
}
