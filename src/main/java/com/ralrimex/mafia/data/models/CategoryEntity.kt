/*
 * Gson-mapped menu category that also acts as a carousel item, labelled by its title, with
 * sub-categories that may be null.
 */
package com.ralrimex.mafia.data.models

import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.ui.carousel.ICarouselItem

class CategoryEntity (
    @SerializedName ("id") var id: Int,
    @SerializedName ("title") var title: String,
    @SerializedName ("sub") var subCategories: List<SubCategoryEntity>?,
    @SerializedName ("url") val url : String,
    @SerializedName ("is_active") val isActive : Int,
    @SerializedName ("image") val image : String
): ICarouselItem{
    override val carouselTitle: String
        get() = title

    /**
     * Joins a fixed host prefix ending in a slash to the relative image path, so an image value
     * with a leading slash yields a double slash.
     */
    fun getImageUrl() = "https://restaurant.example/" + image
}
