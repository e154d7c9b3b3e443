/*
 * Adds comment paging and sending to the feed item actions that the comments screen handles.
 */
package com.tortevo.mobile.club_feed.ui.comments.presenter

import com.tortevo.mobile.club_feed.ui.feed.listeners.SocialFeedItemActionsListener

interface ClubFeedCommentsActionsListener : SocialFeedItemActionsListener {
    fun loadMoreComments()
    fun onSendComment(comment: String)
}
