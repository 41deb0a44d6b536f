/*
 * Translates between HTTP status codes, domain exceptions and localized user messages, reading
 * strings from the application context. getExceptionByCode turns 500 into InternalServerException,
 * 403 into NotAuthorizedException and any other code into DataLoadingException. getMessage has its
 * own strings for the server, network and not-authorized exceptions. A DataLoadingException from
 * the first method therefore lands in getMessage's fallback branch.
 */
package com.ralrimex.mafia.utils.error

import android.content.Context
import com.ralrimex.mafia.R
import com.ralrimex.mafia.domain.exception.DataLoadingException
import com.ralrimex.mafia.domain.exception.InternalServerException
import com.ralrimex.mafia.domain.exception.NetworkConnectionException
import com.ralrimex.mafia.domain.exception.NotAuthorizedException
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

class ErrorUtil @Inject constructor(
    @ApplicationContext private val context: Context
) : IErrorUtil {
    override fun getMessage(e: Exception?): String {
        when (e) {
            is InternalServerException -> {
                return context.getString(R.string.all_server_error)
            }
            is NetworkConnectionException -> {
                return context.getString(R.string.all_network_connection_error)
            }
            is NotAuthorizedException -> {
                return context.getString(R.string.all_user_not_logged_error)
            }
            else -> {
                Timber.tag("ErrorUtil").w(e, "error")
                return context.getString(R.string.all_data_fetching_error)
            }
        }
    }

    /**
     * The code is not checked for a success range, so 404 and even 200 both yield
     * DataLoadingException.
     */
    override fun getExceptionByCode(errorCode: Int): Exception {
        return when (errorCode) {
            INTERNAL_SERVER_ERROR_CODE -> {
                InternalServerException()
            }
            NOT_AUTHORIZED_ERROR_CODE -> {
                NotAuthorizedException()
            }
            else -> {
                DataLoadingException()
            }
        }
    }

    companion object {
        const val INTERNAL_SERVER_ERROR_CODE = 500
        const val NOT_AUTHORIZED_ERROR_CODE = 403
    }
}
