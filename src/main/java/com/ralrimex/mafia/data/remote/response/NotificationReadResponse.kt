/*
 * Holds one list of Int items under the property name items, with no key renaming annotation.
 */
package com.ralrimex.mafia.data.remote.response

data class NotificationReadResponse(val items: List<Int>)
