/*
 * Contract for loading paged feed comments and posting a comment, with results sent to an
 * observer.
 */
package com.tortevo.mobile.club_feed.ui.comments.usecase

import com.tortevo.mobile.club_feed.model.CommentsResult
import com.tortevo.mobile.club_feed.model.Feed
import com.tortevo.mobile.club_feed.model.FeedComment
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IClubFeedCommentsUseCase {
    /**
     * A null nextPageToken asks for the first page.
     */
    fun loadComments(feedId: String, nextPageToken: String?, observer: UseCaseObserver<CommentsResult>)
    /**
     * The passed feed is also updated in place by the implementation.
     */
    fun sendComment(feed: Feed, comment: String, observer: UseCaseObserver<FeedComment>)
}
