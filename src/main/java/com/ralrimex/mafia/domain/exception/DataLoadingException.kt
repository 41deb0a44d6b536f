/*
 * Exception type carrying no message or cause.
 */
package com.ralrimex.mafia.domain.exception

class DataLoadingException : Exception()
