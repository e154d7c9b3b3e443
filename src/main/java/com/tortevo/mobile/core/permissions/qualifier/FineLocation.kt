package com.tortevo.mobile.core.permissions.qualifier

import javax.inject.Qualifier

/** The use case of the fine location permission. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FineLocation
