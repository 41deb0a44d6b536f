/*
 * Wraps an optional Invalid read from the "invalid" key, which defaults to null.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("invalid")
    val invalid: Invalid? = null,
)
