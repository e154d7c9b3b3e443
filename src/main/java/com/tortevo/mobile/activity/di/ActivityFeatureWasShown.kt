package com.tortevo.mobile.activity.di

import javax.inject.Qualifier

/** The preference telling whether the activity levels screen has been shown once. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityFeatureWasShown
