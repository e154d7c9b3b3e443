package com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel

/** The member's own line above the leaderboard: picture or initials, value, progress, rank and a word of motivation. */
data class LeaderboardHeaderViewModel(
    val profileImage: String?,
    val label: String,
    val unit: String,
    val value: String,
    val progress: Int,
    val rank: String,
    val showProgress: Boolean,
    val motivationalQuote: String
) {
    val imageUrl: String? get() = profileImage
}
