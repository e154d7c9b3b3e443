package com.tortevo.mobile.core.usecases

import android.location.Location
import io.reactivex.Observable

/** The device's location as an Rx stream, and whether location can be asked for. */
interface IRxLocationUseCase {
    val location: Observable<Location>
    fun isLocationSettingsEnabled(): Boolean
    fun isLocationPermissionGranted(): Boolean
}
