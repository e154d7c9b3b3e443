/*
 * Drives a club feed widget that shows at most three feed entries, fetched backwards in date
 * windows, plus a lock marker taken from a feature state. setView subscribes to the feature state
 * and seeds the date window. Once the view can interact, loadFeed asks the use case for one
 * window. loadFeedObserver then either publishes the first three collected items or moves the
 * window earlier and loads again. Loading, success and failure are each pushed to the data adapter
 * through updateData, and clicks are passed on to the navigation interface.
 */
package com.tortevo.mobile.club_feed.widget.presenter

import com.tortevo.mobile.club_feed.model.AggregatedFeed
import com.tortevo.mobile.club_feed.ui.feed.usecase.ISocialFeedUseCase
import com.tortevo.mobile.club_feed.widget.adapter.ClubFeedWidgetDataAdapter
import com.tortevo.mobile.club_feed.widget.adapter.IClubFeedWidgetDataAdapter
import com.tortevo.mobile.club_feed.widget.adapter.IClubFeedWidgetListAdapter
import com.tortevo.mobile.club_feed.widget.listener.ClubFeedWidgetActionsListener
import com.tortevo.mobile.club_feed.widget.navigation.IClubFeedWidgetNavigation
import com.tortevo.mobile.club_feed.widget.view.IClubFeedWidgetView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject

@ScreenScope
class ClubFeedWidgetPresenter @Inject constructor(
    private val listAdapter: IClubFeedWidgetListAdapter,
    private val dataAdapter: IClubFeedWidgetDataAdapter,
    private val navigation: IClubFeedWidgetNavigation,
    private val featuresUseCase: IFeaturesUseCase,
    private val useCase: ISocialFeedUseCase,
    private val systemUtils: ISystemUtils,
    private val featureId: String
) : BasePresenter<IClubFeedWidgetView>(), ClubFeedWidgetActionsListener {

    /**
     * Gathers results across the windows of one refresh and is cleared on the first response of
     * each refresh.
     */
    private val feedList = arrayListOf<AggregatedFeed>()
    private var canLoadMoreData = true
    private var isInitialDataLoading = true
    private lateinit var startDate: LocalDate
    private lateinit var endDate: LocalDate
    /**
     * Fixed once at construction as 30 days before today in the system timezone; the window stops
     * moving back once its start falls before this date.
     */
    private val lastDateToLoad = Instant.now()
        .atZone(ZoneId.of(systemUtils.defaultTimezone().id))
        .toLocalDate()
        .minusDays(30)
    private val datePattern = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    private var featureStateSubscription: Subscription = EmptySubscription()

    private val featureStateObserver = object : BaseObserver<Int>() {
        override fun onData(data: Int?) {
            // Only state 1 shows the lock; null or any other value hides it.
            view.showLockedState(data != null && (data == LOCKED_FEATURE_STATE))
        }
    }

    override fun setView(view: IClubFeedWidgetView?) {
        super.setView(view)
        featureStateSubscription = featuresUseCase.subscribeOnFeatureState(featureId, featureStateObserver)
        // Sets startDate and endDate here, so the lateinit fields exist before any loadFeed call.
        initDateRanges()
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Each time the view becomes interactive, loading restarts from the newest window and
        // replaces the earlier results.
        isInitialDataLoading = true
        loadFeed()
    }

    override fun unbindView() {
        super.unbindView()
        featureStateSubscription.unsubscribe()
    }

    override fun onSeeAll() {
        navigation.goToClubFeed()
    }

    override fun onFeedClick(aggregatedFeed: AggregatedFeed) {
        navigation.goToFeedDetails(aggregatedFeed)
    }

    override fun onUserClick(aggregatedFeed: AggregatedFeed) {
        navigation.goToUserFeed(aggregatedFeed.feed.userId)
    }

    override fun onMoreButtonClick(aggregatedFeed: AggregatedFeed) {
        navigation.goToUserFeed(aggregatedFeed.feed.userId)
    }

    override fun onRetryClick() {
        isInitialDataLoading = true
        loadFeed()
    }

    private fun loadFeed() {
        // Only a fresh load resets the window to end today; follow-up loads keep the window
        // already moved by updateDateRanges.
        if (isInitialDataLoading) {
            initDateRanges()
        }
        useCase.loadFeed(
            loadFeedObserver,
            startDate.format(datePattern),
            endDate.format(datePattern),
            isPersonalFeed = false,
            isInitialDataLoad = isInitialDataLoading
        )
    }

    // Keeps loading earlier date ranges until 3 feeds are collected or the oldest allowed date is reached
    private val loadFeedObserver = object : BaseObserver<List<AggregatedFeed>>() {
        override fun onData(data: List<AggregatedFeed>) {
            if (isInitialDataLoading) {
                feedList.clear()
            }
            feedList.addAll(data)
            // Worked example with today as day 0 and the limit at day -30: the windows run from
            // -10 to 0, then -21 to -11, then -32 to -22. After the third window, its start of -32
            // is before -30, so a refresh makes at most three requests and then shows whatever it
            // gathered.
            if (feedList.size >= 3 || !canLoadMoreData) {
                listAdapter.setData(feedList.take(3))
                updateData(false, false)
            } else {
                updateDateRanges()
                if (!canLoadMoreData) {
                    listAdapter.setData(feedList.take(3))
                    updateData(false, false)
                    return
                }
                // Marks the next request as a continuation, so its response is appended to
                // feedList instead of replacing it.
                isInitialDataLoading = false
                loadFeed()
            }
        }

        override fun onStarted() {
            updateData(true, false)
        }

        override fun onError(error: Throwable?) {
            updateData(false, true)
        }
    }

    private fun updateData(isDataLoading: Boolean, isDataLoadingFailed: Boolean) {
        // Reuses the list adapter's current data, so the loading and error states still show the
        // last published items.
        dataAdapter.setData(
            ClubFeedWidgetDataAdapter.Args(
                feed = listAdapter.data,
                isDataLoading = isDataLoading,
                isLoadFailed = isDataLoadingFailed
            )
        )
    }

    private fun initDateRanges() {
        endDate = Instant.now().atZone(ZoneId.of(systemUtils.defaultTimezone().id)).toLocalDate()
        startDate = endDate.minusDays(10)
        canLoadMoreData = true
    }

    private fun updateDateRanges() {
        // Checks the window that was just loaded, so a window that begins before the limit is
        // still fetched once before loading stops.
        if (startDate.isBefore(lastDateToLoad)) {
            canLoadMoreData = false
            return
        }
        // The next window ends the day before the previous one began and starts ten days before
        // its own end.
        endDate = startDate.minusDays(1)
        startDate = endDate.minusDays(10)
    }

    companion object {
        private const val LOCKED_FEATURE_STATE = 1
    }
}
