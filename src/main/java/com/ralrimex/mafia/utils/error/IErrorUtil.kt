package com.ralrimex.mafia.utils.error

/**
 * Contract for turning exceptions into user messages and status codes into exceptions.
 */
interface IErrorUtil {
    fun getMessage(e: Exception?): String
    fun getExceptionByCode(errorCode: Int): Exception
}
