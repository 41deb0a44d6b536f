/*
 * Gson request body that sends address entities under the "addresses" key.
 */
package com.ralrimex.mafia.data.remote.request

import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.data.models.AddressEntity

class AddAddressRequest(
    @SerializedName("addresses")
    val addresses: Array<AddressEntity>
)
