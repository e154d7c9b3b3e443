/*
 * Carries the formatted texts and icon the goal section displays; the unit and the average may be
 * absent.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.goal.viewmodel

import android.graphics.drawable.Drawable

data class ChallengeGoalViewModel(
    val formattedGoal: String,
    val formattedGoalUnit: String?,
    val activityIcon: Drawable,
    val averageGoal: String?
)
