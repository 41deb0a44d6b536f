package com.ralrimex.mafia.utils.connection

/**
 * Contract for asking whether a network connection is currently available.
 */
interface IConnectionUtil {

    fun isConnectionAvailable(): Boolean
}
