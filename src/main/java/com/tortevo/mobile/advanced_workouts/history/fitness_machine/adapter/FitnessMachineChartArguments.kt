package com.tortevo.mobile.advanced_workouts.history.fitness_machine.adapter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

/** The workout whose recordings the chart shows, and its labels (a recording shows while its label is selected). */
data class FitnessMachineChartArguments(
    val exercise: AdvancedWorkoutsExercise,
    val selectedLabels: List<ChartLabelItem>
)
