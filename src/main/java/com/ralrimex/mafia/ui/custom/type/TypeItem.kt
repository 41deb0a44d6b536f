package com.ralrimex.mafia.ui.custom.type

/**
 * One choice of a type selection view; title is its label.
 */
class TypeItem(val title: String)
