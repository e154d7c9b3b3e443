package com.tortevo.mobile.checkin_history

import javax.inject.Qualifier

/** Marks the preference that keeps the time of the user's first check-in (millis, local time as UTC). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FirstCheckInMillis
