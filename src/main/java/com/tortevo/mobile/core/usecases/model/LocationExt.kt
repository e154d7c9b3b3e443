package com.tortevo.mobile.core.usecases.model

import android.location.Location

/** A location of the device; [isLastKnown] when it is the last one the system kept rather than a fresh fix. */
data class LocationExt(val location: Location, val isLastKnown: Boolean)
