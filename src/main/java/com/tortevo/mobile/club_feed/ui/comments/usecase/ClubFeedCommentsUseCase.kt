/*
 * Loads pages of comments for a feed and posts new comments, each inside runWithCoroutine on the
 * injected scope, with results delivered through the caller's observer. Comment loads go through a
 * cache whose key is built from KEY_COMMENTS, the feed id and the page token. Sending a comment
 * first calls the API, then updates and saves the local feed, then clears the feed's cached
 * comment pages before reporting the new comment.
 */
package com.tortevo.mobile.club_feed.ui.comments.usecase

import com.tortevo.mobile.club_feed.client.ClubFeedApi
import com.tortevo.mobile.club_feed.database.FeedDao
import com.tortevo.mobile.club_feed.model.CommentsResult
import com.tortevo.mobile.club_feed.model.Feed
import com.tortevo.mobile.club_feed.model.FeedComment
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

@ScreenScope
class ClubFeedCommentsUseCase @Inject constructor(
        private val coroutineScope: CoroutineScope,
        private val clubFeedApi: ClubFeedApi,
        private val feedDao: FeedDao,
        private val userCredentials: UserCredentials?,
        private val networkInfoUseCase: INetworkInfoUseCase) :
        IClubFeedCommentsUseCase {

    companion object {
        /**
         * Prefix shared by every comments cache key, so one feed's pages can be cleared together.
         */
        const val KEY_COMMENTS = "key_comments"
    }

    override fun loadComments(feedId: String, nextPageToken: String?, observer: UseCaseObserver<CommentsResult>) {
        coroutineScope.runWithCoroutine(observer) {
            // Each page gets its own entry: feed "42" with no token gives "key_comments42", and
            // with token "abc" gives "key_comments42abc".
            val cacheStrategy = CacheStrategy(KEY_COMMENTS + feedId + (nextPageToken ?: ""))
            val result = runAsyncAwait(networkInfoUseCase, cacheStrategy) {
                // Without stored credentials an empty uuid is sent.
                clubFeedApi.getComments(feedId, userCredentials?.uuid ?: "", nextPageToken)
            }
            observer.onData(result)
        }
    }

    override fun sendComment(feed: Feed, comment: String, observer: UseCaseObserver<FeedComment>) {
        coroutineScope.runWithCoroutine(observer) {
            val result = runAsyncAwait(networkInfoUseCase) {
                clubFeedApi.addComment(feed.id, userCredentials?.uuid ?: "", comment)
            }
            // Update the locally stored feed so the comment counter reflects the new comment
            runAsyncAwait {
                // Mutates the caller's Feed instance, so its holder sees the new count too.
                feed.numberOfComments += 1
                feed.commented = true
                feedDao.insert(feed)
            }
            // Runs after the save so the next load doesn't serve a cached page that lacks the new
            // comment.
            CacheStrategy.clearCacheGroupByKeyPart(KEY_COMMENTS + feed.id)
            observer.onData(result)
        }
    }
}
