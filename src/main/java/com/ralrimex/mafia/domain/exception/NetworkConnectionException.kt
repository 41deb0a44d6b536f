/*
 * BaseInteractor returns this inside Resource.error when no connection is available.
 */
package com.ralrimex.mafia.domain.exception

class NetworkConnectionException : Exception()
