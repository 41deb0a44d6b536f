/*
 * Gson maps JSON keys id and title; equality compares both.
 */
package com.ralrimex.mafia.data.models

import com.google.gson.annotations.SerializedName

data class SubCategoryEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String
)
