package com.tortevo.mobile.advanced_workouts.list.viewmodel

import android.graphics.drawable.Drawable

/**
 * An exercise row: its name, picture (or placeholder), values line, the source it came from, its activity points and
 * whether it has notes.
 */
data class AdvancedWorkoutsListItemViewModel(
    val title: CharSequence,
    val icon: String,
    val placeholderRes: Int,
    val attributes: String,
    val iconBackground: Drawable?,
    val endIcon: Drawable?,
    val categoryId: String? = null,
    val sourceTextName: String? = null,
    val isChecked: Boolean = false,
    val pointText: String? = null,
    val showActivityLevels: Boolean = false,
    val dropMore: Boolean = false,
    val showComment: Boolean = false
)
