/*
 * Gson model of a present that pairs its numeric id with a title.
 */
package com.ralrimex.mafia.data.models

import com.google.gson.annotations.SerializedName

data class PresentEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String
)
