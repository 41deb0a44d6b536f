/*
 * Declares CartItem, a class with no properties or methods.
 */
package com.ralrimex.mafia.data.models

class CartItem
