/*
 * Holds a success flag and a message, plus a redirect type and link read from the snake_case keys
 * redirect_type and redirect_link.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

data class OrderReview(
    val success: Boolean,
    val message: String,
    @SerializedName("redirect_type")
    val redirectType: String,
    @SerializedName("redirect_link")
    val redirectLink: String
)
