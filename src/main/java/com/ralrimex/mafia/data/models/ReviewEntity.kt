/*
 * Models one review as decoded from JSON with Gson: each property is bound to its snake_case key
 * by @SerializedName, the ids and vote arrive as integers, and the created and updated times stay
 * unparsed strings.
 */
package com.ralrimex.mafia.data.models

import com.google.gson.annotations.SerializedName

data class ReviewEntity(
        @SerializedName("id") val id:           Int,
        @SerializedName("order_id") val orderID:      Int,
        @SerializedName("city_id") val cityID:       Int,
        @SerializedName("name") val name:         String,
        @SerializedName("phone") val phone:        String,
        @SerializedName("restaurant") val restaurant: String,
        @SerializedName("vote") val vote:         Int,
        @SerializedName("message") val message:      String,
        @SerializedName("status_id") val statusID:     Int,
        @SerializedName("created_at") val createdAt:    String,
        @SerializedName("updated_at") val updatedAt:    String
)
