package com.tortevo.mobile.club_feed.ui.feed.usecase

import com.tortevo.mobile.club_feed.model.AggregatedFeed
import com.tortevo.mobile.club_feed.model.Feed
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface ISocialFeedUseCase {

    /** Reports the stored item with [feedId] each time it changes in the database. */
    fun subscribeFeedEventUpdates(observer: UseCaseObserver<Feed>, feedId: String): Subscription

    /**
     * Loads the feed between [startDate] and [endDate] (yyyy-MM-dd): the personal feed of [userUuid] (or of the user)
     * when [isPersonalFeed], the home club's otherwise. [isInitialDataLoad] replaces the stored items of that feed,
     * otherwise they are added.
     */
    fun loadFeed(observer: UseCaseObserver<List<AggregatedFeed>>,
                 startDate: String,
                 endDate: String,
                 isPersonalFeed: Boolean,
                 isInitialDataLoad: Boolean,
                 userUuid: String? = null)

    /** Stores [updatedFeed], sends its like state to the server and stores the server's item; [oldFeed] is put back on failure. */
    fun updateLikeState(observer: UseCaseObserver<Any>, updatedFeed: Feed, oldFeed: Feed)

    /** As [updateLikeState], calling [onError] if the update reports an error. */
    fun updateLikeState(onError: () -> Unit, updatedFeed: Feed, oldFeed: Feed) =
        updateLikeState(object : UseCaseObserver<Any> {
            override fun onError(error: Throwable?) {
                onError()
            }
        }, updatedFeed, oldFeed)
}
