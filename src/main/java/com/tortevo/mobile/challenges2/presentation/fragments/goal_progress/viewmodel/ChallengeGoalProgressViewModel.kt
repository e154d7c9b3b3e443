package com.tortevo.mobile.challenges2.presentation.fragments.goal_progress.viewmodel

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

data class ChallengeGoalProgressViewModel(
    val currentValue: String,
    val goalValue: String,
    val units: String,
    val currentProgressPercents: Int,
    val expectedProgressPercents: Int,
    val clarification: Clarification
)

/** The line under the progress: how the user stands against the expected pace. */
data class Clarification(
    val clarificationText: String,
    val clarificationIcon: Drawable,
    @ColorInt val clarificationColor: Int
)
