/*
 * checkConnectionAndPerform checks connectivity first: when offline it returns an error Resource
 * with NetworkConnectionException and the block never runs; otherwise it runs the suspend block
 * and returns its Resource.
 */
package com.ralrimex.mafia.domain.iteractor

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.domain.exception.NetworkConnectionException
import com.ralrimex.mafia.utils.connection.ConnectionUtil
import javax.inject.Inject

open class BaseInteractor @Inject constructor(
    private val connectionUtil: ConnectionUtil
) {
    protected suspend fun <T> checkConnectionAndPerform(
        remote: suspend () -> Resource<T>
    ): Resource<T> {
        return if (!connectionUtil.isConnectionAvailable()) {
            Resource.error(NetworkConnectionException())
        } else {
            remote()
        }
    }

}
