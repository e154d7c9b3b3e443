package com.tortevo.mobile.advanced_workouts.tab.model

import javax.inject.Qualifier

/** The preference telling whether the "add workout" (+) tooltip is still to be shown. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ShouldShowAddWorkoutsPlusTooltip
