/*
 * Gson envelope that reads the JSON data array into a list of CategoryEntity items.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.data.models.CategoryEntity

class CategoriesDataResponse(
    @SerializedName("data")
    val categories: List<CategoryEntity>)
