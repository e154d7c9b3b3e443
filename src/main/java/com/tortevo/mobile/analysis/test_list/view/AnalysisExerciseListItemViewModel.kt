package com.tortevo.mobile.analysis.test_list.view

import android.graphics.drawable.Drawable

/** A tested exercise's row: its icon (or placeholder), name, date of the test, strength reached and progress arrow. */
class AnalysisExerciseListItemViewModel(
    val icon: String?,
    val placeholderResId: Int,
    val label: String,
    val date: String,
    val dateColor: Int,
    val strength: String,
    val progressIcon: Drawable?,
    val shouldRequestFocus: Boolean
)
