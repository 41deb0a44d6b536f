/*
 * Gson envelope that reads a StreetsWrapper from the top-level JSON data key.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

class AddressAutocompleteResponse(
    @SerializedName("data")
    val data: StreetsWrapper
)
