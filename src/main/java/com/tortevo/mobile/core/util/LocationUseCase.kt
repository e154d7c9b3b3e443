/*
 * Publishes device locations to the subscribers of an ObservableUseCase. On the first subscriber
 * it publishes the newest last-known fix, flagged true, and then registers for updates on every
 * enabled provider. Those fixes are published flagged false. When no subscribers are left the
 * updates stop. Both paths first check for the fine or the coarse location permission.
 */
package com.tortevo.mobile.core.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.tortevo.mobile.core.usecases.model.LocationExt
import com.tortevo.mobile.core.usecases.observable.ObservableUseCase
import javax.inject.Inject

/**
 * The device's location while someone listens: the last known one at once, then fresh fixes from the location
 * providers. Without the location permission it tells nothing.
 */
class LocationUseCase @Inject constructor(private val context: Context) : ObservableUseCase<LocationExt>() {

    private val locationManager: LocationManager?
        get() = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    private val listener = LocationListener { location: Location -> publish(LocationExt(location, false)) }

    /**
     * The argument is ignored; nothing is published when no enabled provider has a stored fix.
     */
    override fun execute(arg: Int) {
        lastKnown()?.let { publish(LocationExt(it, true)) }
    }

    @SuppressLint("MissingPermission")
    override fun onFirstSubscriber() {
        val manager = locationManager ?: return
        if (!isPermitted()) return
        execute(0)
        manager.getProviders(true).forEach {
            // Every 30 seconds with no minimum distance, delivered on the main thread; a provider
            // enabled after this point is not requested.
            manager.requestLocationUpdates(it, UPDATE_INTERVAL_MS, 0f, listener, Looper.getMainLooper())
        }
    }

    override fun onNoSubscribers() {
        locationManager?.removeUpdates(listener)
    }

    @SuppressLint("MissingPermission")
    private fun lastKnown(): Location? {
        val manager = locationManager ?: return null
        if (!isPermitted()) return null
        // The newest fix by timestamp across the enabled providers, e.g. a fix 2 minutes old wins
        // over one 10 minutes old.
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    private fun isPermitted(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    companion object {
        private const val UPDATE_INTERVAL_MS = 30_000L
    }
}
