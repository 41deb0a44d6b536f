/*
 * Pairs a list of string-to-integer product maps with an is_take_it_myself flag.
 */
package com.ralrimex.mafia.data.remote.request

data class PackageRequest(
    val products: List<Map<String, Int>>,
    val is_take_it_myself: Boolean
)
