/*
 * Wraps the street list found under the JSON key streets.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

class StreetsWrapper(
    @SerializedName("streets")
    val streets: List<Street>
) {
    /**
     * Recomputed on each read: the street names, in the same order as streets.
     */
    val titles: List<String>
        get() {
            val list = ArrayList<String>()
            streets.forEach { item -> list.add(item.name) }
            return list
        }
}
