package com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel

/** One participant's row: rank, picture or initials, name ("You" for the member) and progress towards the goal. */
data class LeaderboardListItemViewModel(
    val name: CharSequence,
    val profileImage: String?,
    val userInitials: String,
    val position: String,
    val progress: Int,
    val progressText: String
)
