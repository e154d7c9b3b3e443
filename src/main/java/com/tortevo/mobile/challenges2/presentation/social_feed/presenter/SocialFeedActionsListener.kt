/*
 * Feed view actions: next page, reload after an error, open a challenge by id.
 */
package com.tortevo.mobile.challenges2.presentation.social_feed.presenter

interface SocialFeedActionsListener {
    fun loadMore()
    fun reload()
    fun openChallengeDetails(challengeId: Long)
}
