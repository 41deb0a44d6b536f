/*
 * Minimal city pair of id and title with data-class equality.
 */
package com.ralrimex.mafia.data.models

data class CityShort (val id: Int, val title: String)
