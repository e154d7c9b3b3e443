/*
 * Holds the ready-to-show values for one challenge item. Texts arrive already formatted as strings
 * and the icon as a Drawable. Separate flags decide whether the goal progress, the leaderboard
 * stats and the leaderboard button appear.
 */
package com.tortevo.mobile.challenges.widget.viewmodel

import android.graphics.drawable.Drawable

data class ChallengesWidgetItemViewModel(
    val name: String,
    val imageUrl: String?,
    val imageStub: Int,
    val isJoined: Boolean,
    val timeText: String,
    val activityType: String,
    val activityTypeIcon: Drawable,
    val goalProgressInt: Int,
    val currentProgress: String,
    val goalProgressVisible: Boolean,
    val leaderboardStatsVisible: Boolean,
    val firstParticipantAvatar: String?,
    val firstParticipantAbriviation: String?,
    val participantsCount: String,
    val secondParticipantAvatar: String,
    val secondParticipantAbriviation: String?,
    val leaderboardText: String,
    val leaderboardButtonVisible: Boolean
)
