package com.tortevo.mobile.advanced_workouts.activity_levels_onboarding.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** After a finished workout: whether the history shows the activity levels' onboarding, with the points earned. */
@Parcelize
data class ActivityLevelsOnboarding(val shouldShowOnboarding: Boolean, val activityPoints: Int) : Parcelable
