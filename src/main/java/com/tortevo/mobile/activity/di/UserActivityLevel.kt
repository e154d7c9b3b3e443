package com.tortevo.mobile.activity.di

import javax.inject.Qualifier

/** The stored activity level of the user (IPreference<ActivityLevelDTO>). */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class UserActivityLevel
