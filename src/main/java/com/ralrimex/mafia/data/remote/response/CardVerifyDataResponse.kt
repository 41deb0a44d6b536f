/*
 * Gson envelope that reads the JSON data object into cardVerifyData, which is typed as
 * CardVerifyEntity.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.data.models.CardVerifyEntity

class CardVerifyDataResponse(
    @SerializedName("data")
    val cardVerifyData: CardVerifyEntity)
