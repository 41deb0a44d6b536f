/*
 * Wraps the platform LocationManager, obtained from the application context, and registers itself
 * as the listener for GPS updates delivered on the main looper. Callers forward activity results
 * to handleResolverResult. A matching request code with RESULT_OK starts updates, but only if
 * fine-location permission is granted. Each fix then replaces lastLocation.
 */
package com.ralrimex.mafia.utils.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.os.Looper
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Follows the device location once the location-settings resolution (REQUEST_CHECK_SETTINGS) comes
 * back accepted; updates stop in unSubscribeLocationUpdate. The last fix is kept in lastLocation.
 */
class LocationManager @Inject constructor(@ApplicationContext private val context: Context) : LocationListener {

    private val systemManager =
        context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager

    /**
     * Null until the first fix arrives. Only this class can write it, through onLocationChanged.
     */
    var lastLocation: Location? = null
        private set

    fun handleResolverResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code, or a cancelled result, is ignored. data is never read.
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == Activity.RESULT_OK)
            subscribeLocationUpdate()
    }

    private fun subscribeLocationUpdate() {
        // Without fine-location permission this returns quietly: no updates start, and
        // lastLocation keeps whatever it held.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) return
        // minTime is UPDATE_INTERVAL, 10 000 ms, and minDistance is 0f, so fixes may arrive about
        // every ten seconds even when the device does not move.
        systemManager.requestLocationUpdates(
            android.location.LocationManager.GPS_PROVIDER, UPDATE_INTERVAL, 0f, this, Looper.getMainLooper()
        )
    }

    fun unSubscribeLocationUpdate() {
        systemManager.removeUpdates(this)
    }

    override fun onLocationChanged(location: Location) {
        lastLocation = location
    }

    companion object {
        const val REQUEST_CHECK_SETTINGS = 0x1
        private const val UPDATE_INTERVAL = 10_000L
    }
}
