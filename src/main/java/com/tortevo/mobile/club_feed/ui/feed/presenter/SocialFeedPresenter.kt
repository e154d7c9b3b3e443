/*
 * Drives a paged social feed screen by requesting feed pages from the use case one date window at
 * a time, newest first, keeping the merged items in feedList and pushing them to the list adapter.
 * Each response passes through feedObserver, which moves the window back, merges or replaces items
 * and picks the view state. Like toggles are applied locally at once, and the use case gets a
 * callback that restores the old value. While the view is bound, a subscription for the last
 * opened item copies its counters back into the list.
 */
package com.tortevo.mobile.club_feed.ui.feed.presenter

import com.tortevo.mobile.club_feed.model.AggregatedFeed
import com.tortevo.mobile.club_feed.model.Feed
import com.tortevo.mobile.club_feed.ui.feed.adapter.SocialListAdapter
import com.tortevo.mobile.club_feed.ui.feed.adapter.SocialListAdapterArguments
import com.tortevo.mobile.club_feed.ui.feed.listeners.SocialFeedActionsListener
import com.tortevo.mobile.club_feed.ui.feed.navigation.ISocialFeedNavigation
import com.tortevo.mobile.club_feed.ui.feed.usecase.ISocialFeedUseCase
import com.tortevo.mobile.club_feed.ui.feed.view.ISocialFeedView
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.IErrorView
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ScreenScope
class SocialFeedPresenter @Inject constructor(
    private val useCase: ISocialFeedUseCase,
    private val arguments: SocialFeedPresenterArguments,
    private val listAdapter: SocialListAdapter,
    private val navigation: ISocialFeedNavigation,
    private val errorView: IErrorView,
    private val systemUtils: ISystemUtils
) : BasePresenter<ISocialFeedView>(), SocialFeedActionsListener {

    companion object {
        /**
         * Paging horizon: paging stops once the window start lies more than this many days before
         * now.
         */
        private const val DAYS_TO_LOAD: Long = 30
        private val LOAD_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(10)
    }

    /**
     * Window bounds in epoch millis; the String fields below hold the same bounds as yyyy-MM-dd,
     * which is the form the use case receives.
     */
    private var startDateMillis: Long = 0
    private var endDateMillis: Long = 0

    private var startDate: String = ""
    private var endDate: String = ""

    private val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * isDataLoading blocks overlapping loadMoreFeed calls; isInitialDataLoading means the next
     * non-empty page replaces feedList instead of being appended.
     */
    private var isDataLoading = false
    private var isInitialDataLoading = true

    /**
     * Cleared by updateDateRanges once the horizon is passed; only invalidateDateRanges sets it
     * back.
     */
    private var canLoadMore = true

    private val feedList = ArrayList<AggregatedFeed>()
    /**
     * Last item opened through onFeedClick; setView uses it to restore the event subscription
     * after the view is bound again.
     */
    private var selectedFeedItem: AggregatedFeed? = null

    /**
     * Starts as an empty subscription so unbindView can unsubscribe even if no item was ever
     * opened.
     */
    private var feedEventSubscription: Subscription = EmptySubscription()

    private fun updateListAdapter() {
        // The flag is true only while a load runs over a non-empty list; with an empty list,
        // onStarted shows the progress state instead.
        listAdapter.setDataToDisplay(SocialListAdapterArguments(feedList,
            feedList.isNotEmpty() && isDataLoading))
    }

    override fun setView(view: ISocialFeedView?) {
        super.setView(view)
        // Every bind restarts from the newest window, so the first non-empty page replaces the
        // list; the event subscription dropped in unbindView is then recreated for the selected
        // item.
        invalidateDateRanges()
        isInitialDataLoading = true
        loadFeed(true)
        selectedFeedItem?.let { aggregatedFeed ->
            feedEventSubscription = useCase.subscribeFeedEventUpdates(feedEventObserver, aggregatedFeed.feed.id)
        }
    }

    override fun unbindView() {
        super.unbindView()
        feedEventSubscription.unsubscribe()
    }

    override fun loadMoreFeed() {
        // Ignored while a request is running or after the horizon is reached, so repeated calls
        // start at most one request.
        if (!isDataLoading && canLoadMore) {
            isDataLoading = true
            loadFeed()
        }
    }

    private fun loadFeed(isInitialDataLoad: Boolean = false) {
        // Always requests the current window, which only moves in onData, so calling this again
        // after an error repeats the same range.
        useCase.loadFeed(feedObserver, startDate, endDate, arguments.isPersonalFeed, isInitialDataLoad, arguments.userUuid)
    }

    override fun onRefreshClicked() {
        invalidateDateRanges()
        // Unlike setView, this passes isInitialDataLoad as false, but the reset flag still makes
        // the first non-empty page replace the list.
        isInitialDataLoading = true
        loadFeed()
    }

    override fun onLikeClick(aggregatedFeed: AggregatedFeed) {
        // The copy keeps the pre-click state, because the items in feedList, possibly including
        // aggregatedFeed.feed itself, are mutated next.
        val newLikedValue = !aggregatedFeed.feed.liked
        val oldLikedFeedState = aggregatedFeed.feed.copy()
        updateFeedLikedState(aggregatedFeed.feed.id, newLikedValue)
        updateListAdapter()
        // The callback flips matching items back to the old value; for example, liked true with 6
        // likes returns to false with 5.
        useCase.updateLikeState({
            updateFeedLikedState(aggregatedFeed.feed.id, oldLikedFeedState.liked)
        }, aggregatedFeed.feed, oldLikedFeedState)
    }

    private fun updateFeedLikedState(feedId: String, isLiked: Boolean) {
        // Updates every entry with this id, not only the first; each call moves numberOfLikes by
        // one, so it must get the opposite of the current value.
        val feedsToUpdate = feedList.filter {
            feedId == it.feed.id
        }.map {
            it.feed.liked = isLiked
            if (isLiked) {
                it.feed.numberOfLikes++
            } else {
                it.feed.numberOfLikes--
            }
        }
    }

    private val feedObserver = object : BaseErrorObserver2<List<AggregatedFeed>>(errorView, null) {
        override fun onStarted() {
            super.onStarted()
            // Set here as well as in loadMoreFeed, so loads started by setView, refresh or retry
            // also block paging.
            isDataLoading = true
            if (feedList.isEmpty()) {
                view?.showProgressState()
            } else {
                updateListAdapter()
            }
        }

        override fun onData(data: List<AggregatedFeed>) {
            // Moves the window before handling the data, so the next loadMoreFeed asks for the
            // following older range.
            updateDateRanges()
            isDataLoading = false
            // A non-empty first page after a reset replaces the list, and a later non-empty page
            // is appended; an empty page while windows remain requests the next window right away.
            if (data.isNotEmpty() && isInitialDataLoading) {
                feedList.clear()
                feedList.addAll(data)
            } else if (data.isNotEmpty()) {
                feedList.addAll(data)
            } else if (data.isEmpty() && canLoadMore) {
                // isDataLoading was cleared just above, so this passes the guard; returning skips
                // the view update until a page with data arrives or the horizon ends the chain.
                loadMoreFeed()
                return
            }
            updateListAdapter()
            if (feedList.isEmpty()) {
                view?.showEmptyState()
            } else {
                view?.showDataState()
            }
            // Only after the first page lands, and while older windows remain, the view is asked
            // to check its list for empty space.
            if (isInitialDataLoading && canLoadMore) {
                view!!.checkRecyclerViewForEmptySpace()
            }
            isInitialDataLoading = false
        }

        override fun onError(error: Throwable?) {
            // With nothing shown, the view switches to its full error state; otherwise the items
            // stay and the base observer built with errorView handles the error.
            if (feedList.isEmpty()) {
                view?.showErrorState()
            } else {
                super.onError(error)
            }
            isDataLoading = false
            updateListAdapter()
        }
    }

    private val feedEventObserver = object : BaseObserver<Feed>() {
        // Copies counters and flags into the first item with the same id; the adapter is refreshed
        // even when nothing matched.
        override fun onData(feed: Feed?) {
            super.onData(feed)
            if (feed != null) {
                feedList.firstOrNull {
                    it.feed.id == feed.id
                }?.feed?.let { currentFeed ->
                    currentFeed.numberOfLikes = feed.numberOfLikes
                    currentFeed.numberOfComments = feed.numberOfComments
                    currentFeed.liked = feed.liked
                    currentFeed.commented = feed.commented
                    currentFeed.previewLiked = feed.previewLiked
                }
            }
            updateListAdapter()
        }
    }

    override fun onFeedClick(aggregatedFeed: AggregatedFeed) {
        // Subscribes before navigating so updates for this item reach feedEventObserver; the field
        // now points to this new subscription.
        selectedFeedItem = aggregatedFeed
        feedEventSubscription = useCase.subscribeFeedEventUpdates(feedEventObserver, aggregatedFeed.feed.id)
        navigation.goToFeedDetails(aggregatedFeed)
    }

    override fun onMoreClick(aggregatedFeed: AggregatedFeed) {
        navigation.goToUserFeed(aggregatedFeed.feed.userId)
    }

    override fun onChallengeDetailsClick(aggregatedFeed: AggregatedFeed) {
        // Items without a challenge ignore the click; a joined challenge opens its leaderboard,
        // and any other opens its details.
        aggregatedFeed.feed.payload.challenge?.let { challenge ->
            if (challenge.joined) {
                navigation.goToLeaderboard(challenge.id)
            } else {
                navigation.goToChallengeDetails(challenge.id)
            }
        }
    }

    override fun onRetryClick() {
        loadFeed()
    }

    private fun invalidateDateRanges() {
        // The first window covers the last 10 days; for example, now on day 40 gives days 30 to
        // 40, formatted in the formatter's time zone.
        endDateMillis = systemUtils.currentTime()
        startDateMillis = endDateMillis - LOAD_INTERVAL_MILLIS
        startDate = dateFormatter.format(startDateMillis)
        endDate = dateFormatter.format(endDateMillis)
        canLoadMore = true
    }

    // Shifts the date window one interval back; paging stops once it reaches DAYS_TO_LOAD days ago
    private fun updateDateRanges() {
        // With now at day 0, the windows go -10..0, then -20..-11, then -30..-21, and the one-day
        // step keeps consecutive date ranges from sharing a day. Once now minus the start exceeds
        // 30 days, canLoadMore turns false and the window stops moving.
        if ((systemUtils.currentTime() - startDateMillis) > TimeUnit.DAYS.toMillis(DAYS_TO_LOAD)) {
            canLoadMore = false
        } else {
            endDateMillis = startDateMillis - TimeUnit.DAYS.toMillis(1)
            startDateMillis -= LOAD_INTERVAL_MILLIS
            startDate = dateFormatter.format(startDateMillis)
            endDate = dateFormatter.format(endDateMillis)
        }
    }
}
