package com.tortevo.mobile.advanced_workouts.list.adapter

/** A category filter of the library: its code, label and whether it is on. */
class ExerciseListFilterItem(val code: String, val label: String, var isSelected: Boolean = false)
