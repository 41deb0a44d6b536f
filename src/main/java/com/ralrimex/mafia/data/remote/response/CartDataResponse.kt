/*
 * Gson envelope that maps the JSON data object to cart, a CartEntity.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.data.models.CartEntity

class CartDataResponse(
    @SerializedName("data")
    val cart: CartEntity)
