package com.ralrimex.mafia.utils.error

/**
 * Contract for turning a payment result code into an exception, or null on success.
 */
interface IPayErrorUtil {
    fun getExceptionByCode(code: String): Exception?
}
