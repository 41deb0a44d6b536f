/*
 * Holds one song's id, title, artist and favorite flag, read-only after construction.
 */
package com.ralrimex.mafia.data.models

class SongEntity(
    val id: Int,
    val title: String,
    val artist: String,
    val isFavorite: Boolean
)
