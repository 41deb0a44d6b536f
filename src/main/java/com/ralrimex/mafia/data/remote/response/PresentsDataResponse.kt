/*
 * Wraps the list of PresentEntity items found under the "data" key.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.data.models.PresentEntity

class PresentsDataResponse(
    @SerializedName("data") val data: List<PresentEntity>
)
