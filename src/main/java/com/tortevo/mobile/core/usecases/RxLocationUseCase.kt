/*
 * Each access to location builds a new cold Observable. Each subscription to it calls lastKnown
 * once, emits at most one Location and then completes. isLocationSettingsEnabled looks only at the
 * GPS and network providers, while lastKnown reads every enabled provider.
 */
package com.tortevo.mobile.core.usecases

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The device's location as the location providers last knew it (the most recent fix of any enabled provider);
 * empty without the fine location permission or any fix.
 */
class RxLocationUseCase @Inject constructor(private val context: Context) : IRxLocationUseCase {

    private val locationManager: LocationManager?
        get() = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    override val location: Observable<Location>
        get() = Observable.fromCallable { listOfNotNull(lastKnown()) }.flatMapIterable { it }

    @SuppressLint("MissingPermission")
    private fun lastKnown(): Location? {
        val manager = locationManager ?: return null
        // Only the fine permission is checked, so a grant of coarse location alone yields nothing.
        if (!isLocationPermissionGranted()) return null
        // Picks the fix with the latest time: with providers giving times 100 and 250, the fix at
        // 250 wins.
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    override fun isLocationSettingsEnabled(): Boolean =
        locationManager?.let { it.isProviderEnabled(LocationManager.GPS_PROVIDER) || it.isProviderEnabled(LocationManager.NETWORK_PROVIDER) } == true

    override fun isLocationPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
