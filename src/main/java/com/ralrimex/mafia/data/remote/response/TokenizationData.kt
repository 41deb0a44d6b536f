/*
 * Carries a token and its type; Gson matches fields by property name.
 */
package com.ralrimex.mafia.data.remote.response

data class TokenizationData(
    val token: String,
    val type: String
)
