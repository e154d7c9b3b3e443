package com.tortevo.mobile.advanced_workouts.history.fitness_machine.adapter

/** A chart's label chip: a recorded value ([code]) shown when selected; a value without data is not enabled. */
data class ChartLabelItem(
    val name: String,
    val code: String,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val backgroundColor: Int
)
