/*
 * Plain carousel item whose carousel title is simply its mutable title.
 */
package com.ralrimex.mafia.ui.carousel

class DefaultCarouselItem(var title: String? = null, var subTitle: String? = null) : ICarouselItem {
    override val carouselTitle: String?
        get() = title

}
