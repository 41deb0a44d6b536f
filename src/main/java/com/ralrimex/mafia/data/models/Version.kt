package com.ralrimex.mafia.data.models

/**
 * Read from the Firebase node version/android; absent keys stay null.
 */
data class Version(
    val number: Int? = null,
    val required: Boolean? = null,
)
