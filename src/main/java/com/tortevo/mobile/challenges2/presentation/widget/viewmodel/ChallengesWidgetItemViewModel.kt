package com.tortevo.mobile.challenges2.presentation.widget.viewmodel

import android.graphics.drawable.Drawable

/** One challenge card of the widget. */
data class ChallengesWidgetItemViewModel(
    val name: String,
    val description: String?,
    val imageUrl: String?,
    val imageStub: Int,
    val isJoined: Boolean,
    val timeLabel: String,
    val activityTypeTitle: String,
    val activityTypeIcon: Drawable
)
