/*
 * Flat product summary holding id, name, category, list, price, quantity and image URL as plain
 * values.
 */
package com.ralrimex.mafia.data.models

data class ProductShort(
    val id: Long,
    val name: String,
    val category: String,
    val list: String,
    val price: Int,
    val quantity: Int,
    val imageUrl: String
)
