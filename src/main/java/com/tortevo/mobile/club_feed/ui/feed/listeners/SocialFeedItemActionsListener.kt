/*
 * Declares four item actions without parameters, for a receiver that already knows which item they
 * concern.
 */
package com.tortevo.mobile.club_feed.ui.feed.listeners

interface SocialFeedItemActionsListener {
    fun onLikeClick()

    fun onFeedClick()

    fun onMoreClick()

    fun onChallengeDetailsClick()
}
