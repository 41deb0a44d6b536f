/*
 * Card brands, each holding the exact label CardEntity compares against.
 */
package com.ralrimex.mafia.data.models

enum class CardType(private val type: String) {
    MASTER_CARD("MasterCard"), VISA("Visa"), EMPTY("Empty");

    fun getType(): String {
        return type
    }
}
