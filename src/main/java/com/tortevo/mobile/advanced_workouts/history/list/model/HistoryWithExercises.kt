/*
 * Extension checks reporting whether any completed exercise has a nonzero activity points or
 * calories value.
 */
package com.tortevo.mobile.advanced_workouts.history.list.model

fun HistoryWithExercises.isAnyExercisesContainActivityPoints() : Boolean = completedExercises.any { it.activityPoints != 0 }

fun HistoryWithExercises.isAnyExercisesContainCalories() : Boolean = completedExercises.any { it.calories != 0 }
