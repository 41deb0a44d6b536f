/*
 * Gson envelope that reads a CardEntity from the top-level JSON data key.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.data.models.CardEntity

class CardResponse(
    @SerializedName("data")
    val data: CardEntity
)
