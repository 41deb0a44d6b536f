/*
 * Envelope whose nullable data holds a CitiesResponse read from the data key.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

class CitiesDataResponse(
    @SerializedName("data")
    val data: CitiesResponse?
)
