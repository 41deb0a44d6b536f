/*
 * Contract for carousel entries: each one supplies a nullable title shown as the row text.
 */
package com.ralrimex.mafia.ui.carousel

interface ICarouselItem {
    val carouselTitle: String?
}
