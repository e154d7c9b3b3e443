/*
 * Bundles the display-ready values for one social feed item: a styled title, like and comment
 * counts as strings, colour ints, three fixed liked-user preview slots, and nullable workout and
 * challenge sections, each with its own visibility flag.
 */
package com.tortevo.mobile.club_feed.ui.feed.viewmodel

import android.text.Spanned

data class SocialFeedItemViewModel(

    val title: Spanned,
    val moreText: String?,
    val logo: String?,
    val abbreviation: String?,
    val date: String,
    val likes: String,
    val comments: String,
    val likesColor: Int,
    val commentsColor: Int,
    val isPreviewLikedViewVisible: Boolean,
    val firstUserLikedViewModel: PreviewLikedViewModel,
    val secondUserLikedViewModel: PreviewLikedViewModel,
    val thirdUserLikedViewModel: PreviewLikedViewModel,
    val previewLikedText: String,

    val workoutViewModel: WorkoutViewModel?,
    val isWorkoutSectionVisible: Boolean,

    val challengeViewModel: ChallengeViewModel?,
    val isChallengeSectionVisible: Boolean
)
