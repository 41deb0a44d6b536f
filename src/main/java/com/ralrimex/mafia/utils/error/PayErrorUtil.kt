/*
 * Turns payment result code strings into exceptions. Only the exact OK code means success.
 */
package com.ralrimex.mafia.utils.error

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PayErrorUtil @Inject constructor(
    @ApplicationContext context: Context
) : IPayErrorUtil {

    /**
     * For example, "1100" gives null, while "1102" or any unknown code gives a plain Exception
     * with no message. Matching is exact string equality.
     */
    override fun getExceptionByCode(code: String): Exception? {
        return if (code == OK) {
            null
        } else {
            Exception()
        }
    }

    companion object {
        private const val OK  = "1100"
        private const val BAD_CVV  = "1102"
        private const val BANK_DECLINED_OPERATION  = "1101"
        private const val EXPIRED_CARD  = "1103"
        private const val INSUFFICIENT_FOUNDS  = "1104"
        private const val EXCEED_WITHDRAWAL_FREQUENCY  = "1106"
    }
}
