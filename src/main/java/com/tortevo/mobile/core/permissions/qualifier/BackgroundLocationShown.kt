package com.tortevo.mobile.core.permissions.qualifier

import javax.inject.Qualifier

/** The preference telling whether the background location screen was shown to the user. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BackgroundLocationShown
