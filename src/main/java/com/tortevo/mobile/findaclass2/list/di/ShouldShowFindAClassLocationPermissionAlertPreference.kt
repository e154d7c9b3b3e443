package com.tortevo.mobile.findaclass2.list.di

import javax.inject.Qualifier

/** The preference (Boolean) whether the list may still tell the user that the location permission was denied. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ShouldShowFindAClassLocationPermissionAlertPreference
