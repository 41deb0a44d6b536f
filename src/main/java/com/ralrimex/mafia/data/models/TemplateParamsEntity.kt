/*
 * Groups a name, a phone and a text as one value with data-class equality.
 */
package com.ralrimex.mafia.data.models

data class TemplateParamsEntity(
    val name: String,
    val phone: String,
    val text: String
)
