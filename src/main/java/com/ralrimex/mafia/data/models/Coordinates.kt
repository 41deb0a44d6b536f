/*
 * kotlinx-serializable latitude and longitude, both kept as strings, not numbers.
 */
package com.ralrimex.mafia.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Coordinates (val lat: String, val lon: String)
