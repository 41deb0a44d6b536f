/*
 * Two optional menu captions that default to null, so either can be left out.
 */
package com.ralrimex.mafia.data.models

data class MainButtonNames(
    val main_menu_one: String? = null,
    val main_menu_two: String? = null,
)
