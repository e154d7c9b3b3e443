/*
 * Carries the feed mode and the optional userUuid, which the presenter passes unchanged with every
 * feed request.
 */
package com.tortevo.mobile.club_feed.ui.feed.presenter

data class SocialFeedPresenterArguments(
    val isPersonalFeed: Boolean,
    val userUuid: String?
)
