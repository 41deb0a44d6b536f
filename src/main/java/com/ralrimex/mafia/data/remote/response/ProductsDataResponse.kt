/*
 * Unwraps a list of ProductEntity from "data", while ProductDataResponse handles a single item.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.data.models.ProductEntity

class ProductsDataResponse(
    @SerializedName("data") val products: List<ProductEntity>
)
