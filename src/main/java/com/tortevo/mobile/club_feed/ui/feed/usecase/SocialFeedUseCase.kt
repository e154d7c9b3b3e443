/*
 * Loads either the club feed or one user's personal feed through a network call cached for 30
 * seconds, then prepares each entry and saves it in the local DAO before passing the list to the
 * observer. Single items are watched through DAO live data, and like changes are handed to a
 * closure object that runs in GlobalScope. The user and home club ids come from the injected
 * credentials and fall back to empty strings when there are none.
 */
package com.tortevo.mobile.club_feed.ui.feed.usecase

import com.tortevo.mobile.club_feed.client.ClubFeedApi
import com.tortevo.mobile.club_feed.database.FeedDao
import com.tortevo.mobile.club_feed.model.AggregatedFeed
import com.tortevo.mobile.club_feed.model.Feed
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ScreenScope
class SocialFeedUseCase @Inject constructor(userCredentials: UserCredentials?,
                        private val coroutineScope: CoroutineScope,
                        internal val clubFeedApi: ClubFeedApi,
                        internal val feedDao: FeedDao,
                        internal val networkInfoUseCase: INetworkInfoUseCase) : ISocialFeedUseCase {
    /**
     * This is empty when there are no credentials; loadFeed uses it when no userUuid is given, and
     * the like closures send it with every request.
     */
    internal val currentUserUuid: String = userCredentials?.uuid ?: ""
    private val homeClubUuid: String = userCredentials?.homeClubUuid ?: ""

    override fun subscribeFeedEventUpdates(observer: UseCaseObserver<Feed>, feedId: String): Subscription {
        return LiveDataSubscription(feedDao.getFeedEventLiveData(feedId), observer)
    }

    override fun loadFeed(observer: UseCaseObserver<List<AggregatedFeed>>,
                          startDate: String,
                          endDate: String,
                          isPersonalFeed: Boolean,
                          isInitialDataLoad: Boolean,
                          userUuid: String?) {
        coroutineScope.runWithCoroutine(observer) {
            // The key joins all request parameters, so each date range, feed kind and user gets
            // its own cache entry; a null userUuid adds the text "null" to the key.
            val cacheStrategy = CacheStrategy(
                    key = CLUB_FEED_CACHE_KEY + startDate + endDate + isPersonalFeed + userUuid,
                    expirationTime = TimeUnit.SECONDS.toMillis(30L),
                    isFilterExpirationByDate = false)
            val feedList = runAsyncAwait(networkInfoUseCase, cacheStrategy) {
                if (isPersonalFeed) {
                    // Each personal item is wrapped one to one in an AggregatedFeed carrying its
                    // own title, so both branches give the same list type.
                    clubFeedApi.getUserFeed(userUuid?:currentUserUuid, startDate, endDate).map { AggregatedFeed(it, it.title, 1) }
                } else {
                    clubFeedApi.getClubFeed(homeClubUuid, startDate, endDate)
                }
            }
            val convertedFeed = runAsyncAwait {

                feedList.forEach {
                    // This stores createdAt as epoch milliseconds and marks the item with the feed
                    // kind, so saved rows can later be told apart by kind.
                    it.feed.timestamp = ISO8601DateFormatter.parse(it.feed.createdAt).time
                    it.feed.isPersonalFeed = isPersonalFeed
                }

                // On the first load, the saved rows of this feed kind are replaced. Later loads
                // only add rows.
                if (isInitialDataLoad) {
                    feedDao.cleanByFilterAndSaveAll(isPersonalFeed, feedList.map { it.feed })
                } else {
                    feedDao.insertAll(feedList.map { it.feed })
                }
                feedList
            }
            // The observer receives the same list whose feed objects were changed and saved above.
            observer.onData(convertedFeed)
        }
    }

    override fun updateLikeState(observer: UseCaseObserver<Any>, updatedFeed: Feed, oldFeed: Feed) {
        // This runs in GlobalScope rather than the injected screen scope, so the work is not tied
        // to that scope's lifetime.
        GlobalScope.runWithCoroutine(observer,
                block = SocialFeedUseCaseUpdateLikeStateClosure(this, updatedFeed, oldFeed, observer))
    }

    companion object {
        const val CLUB_FEED_CACHE_KEY = "CLUB_FEED_CACHE_KEY"
    }
}
