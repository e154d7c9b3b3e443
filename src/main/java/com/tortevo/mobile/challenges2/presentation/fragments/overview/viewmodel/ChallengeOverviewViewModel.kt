/*
 * Carries the overview's texts and type icon; joinedTitle is always set, and showJoinedTag decides
 * whether it appears.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.overview.viewmodel

import android.graphics.drawable.Drawable

data class ChallengeOverviewViewModel(
    val title: String,
    val challengeTypeTitle: String,
    val challengeTypeIcon: Drawable,
    val timeText: String,
    val showJoinedTag: Boolean,
    val joinedTitle: String
)
