package com.tortevo.mobile.advanced_workouts.list.viewmodel

/** A category filter chip: its label, background and text colours (filled when on). */
data class FilterItemViewModel(val label: String, val backgroundColor: Int, val textColor: Int)
