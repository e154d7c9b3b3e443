package com.tortevo.mobile.advanced_workouts.list.model

/** The code of the logged workout an exercise belongs to. */
val AdvancedWorkoutsExerciseDatabase.workoutCode: String get() = historyCode

/**
 * A copy of a tracked exercise as an exercise of a logged workout: [source] is where it is kept ("history"),
 * [workoutInstanceCode] the workout's code, [sourceTitle] how it was logged ("manual") and [submitUtcTime] when.
 * The sync flags say whether the server still has to see it; the sync info row keeps that state.
 */
@Suppress("UNUSED_PARAMETER")
fun AdvancedWorkoutsExercise.copy(
    uniqueCode: String = this.uniqueCode,
    source: String,
    workoutInstanceCode: String,
    sourceTitle: String,
    calories: Int = this.calories,
    needWorkoutDisplaySync: Boolean = false,
    needCaloriesSync: Boolean = false,
    notes: String? = this.notes,
    submitUtcTime: String = this.completedAt
): AdvancedWorkoutsExercise = copy().also {
    it.uniqueCode = uniqueCode
    it.internalSource = source
    it.historyCode = workoutInstanceCode
    it.source = sourceTitle
    it.calories = calories
    it.notes = notes
    it.completedAt = submitUtcTime
}

/** A copy of a planned exercise kept under a template: [type] is where it is kept, [exerciseId] the template's code. */
fun AdvancedWorkoutsExercise.copy(
    uniqueCode: String = this.uniqueCode,
    type: String,
    exerciseId: String
): AdvancedWorkoutsExercise = copy().also {
    it.uniqueCode = uniqueCode
    it.internalSource = type
    it.trainingPlanCode = exerciseId
}

/** A copy with the completion time [date] (ISO 8601) in the time zone [timeZone]. */
fun AdvancedWorkoutsExercise.copy(date: String, timeZone: String): AdvancedWorkoutsExercise = copy().also {
    it.completedAt = date
    it.timezone = timeZone
}
