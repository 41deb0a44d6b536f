/*
 * Unwraps a single ProductEntity from "data", while ProductsDataResponse handles the list form.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.data.models.ProductEntity

class ProductDataResponse(
    @SerializedName("data") val product: ProductEntity
)
