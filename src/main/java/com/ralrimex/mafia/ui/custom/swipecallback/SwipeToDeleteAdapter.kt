/*
 * Lets the swipe callback look up the item at an adapter position.
 */
package com.ralrimex.mafia.ui.custom.swipecallback

interface SwipeToDeleteAdapter<T> {
    fun getItem(position: Int): T
}
