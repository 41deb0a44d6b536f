/*
 * Wraps one address record under the JSON key data.
 */
package com.ralrimex.mafia.data.remote.response

data class UpdateAddressRequest(
    val data: UpdateAddressData
)
