/*
 * Reports whether the device currently has a connected active network, asking ConnectivityManager
 * through the application context.
 */
package com.ralrimex.mafia.utils.connection

import android.content.Context
import android.net.ConnectivityManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ConnectionUtil @Inject constructor(@ApplicationContext private val context: Context) :
    IConnectionUtil {

    override fun isConnectionAvailable(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the safe call gives null, which is not equal to true, so the
        // result is false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
