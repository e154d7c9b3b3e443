/*
 * Drives a paged feed of social events. Attaching a view starts the first request, and loadMore or
 * reload ask the feed use case again, keyed on the timestamp of the last event held. Each page
 * lands in socialFeedObserver, which appends events to the list the adapter displays and decides
 * from the page size whether more may follow. Opening an event loads its challenge through a
 * separate subscription, whose observer routes to joined or plain details; unbinding the view
 * cancels that lookup.
 */
package com.tortevo.mobile.challenges2.presentation.social_feed.presenter

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.social_feed.SocialEvent
import com.tortevo.mobile.challenges2.presentation.fragments.list.usecase.ILoadChallengesUseCase
import com.tortevo.mobile.challenges2.presentation.social_feed.adapter.SocialFeedListAdapter
import com.tortevo.mobile.challenges2.presentation.social_feed.navigation.SocialFeedNavigation
import com.tortevo.mobile.challenges2.presentation.social_feed.usecase.ISocialFeedUseCase
import com.tortevo.mobile.challenges2.presentation.social_feed.view.ISocialFeedView
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class SocialFeedPresenter @Inject constructor(private val navigation: SocialFeedNavigation,
                          private val listAdapter: SocialFeedListAdapter,
                          private val socialFeedUseCase: ISocialFeedUseCase,
                          private val challengesUseCase: ILoadChallengesUseCase,
                          private val systemUtils: ISystemUtils,
                          private val errorView: NetworkingErrorView,
                          private val progressing: Progressing)
    : BasePresenter<ISocialFeedView>(), SocialFeedActionsListener {

    /**
     * Set between onStarted and onFinished of a feed request; loadMore checks it so that scrolling
     * cannot start a second request while one is running.
     */
    private var isLoading = false
    private var challengeSubscription: Subscription = EmptySubscription()

    /**
     * Events in arrival order; the adapter is given this same list, and its last element supplies
     * the timestamp for the next request.
     */
    private val events = mutableListOf<SocialEvent>()

    /**
     * Starts true so the first loadMore may fire; socialFeedObserver updates it from each page's
     * size.
     */
    private var canLoadMore = true

    private val socialFeedObserver = object: UseCaseObserver<List<SocialEvent>> {
        override fun onStarted() {
            isLoading = true
            listAdapter.showProgress()
        }

        override fun onData(data: List<SocialEvent>) {
            // Runs for every page, including an empty one.
            view.showContent()
            // a full page of 25 events means more may follow
            canLoadMore = data.size >= 25
            // A page whose events are all held already is skipped, so a repeated request for the
            // same page does not duplicate rows; an empty page counts as contained and changes
            // nothing.
            if (!events.containsAll(data)) {
                events.addAll(data)
                listAdapter.dataToDisplay = events
            }
        }

        override fun onError(error: Throwable?) {
            // Passes whether the failure was a NoInternetException, so the view can treat a
            // missing connection apart from other errors.
            view.showError(error is NoInternetException)
        }

        override fun onFinished() {
            isLoading = false
            listAdapter.hideProgress()
        }
    }

    private val challengeObserver = object: BaseProgressObserver2<Challenge>(progressing, errorView, null) {
        override fun onData(data: Challenge) {
            super.onData(data)
            // The lookup is finished once data arrives, so it is released before navigating.
            challengeSubscription.unsubscribe()
            if (data.isJoined) {
                navigation.goToJoinedChallengeDetails(data)
            } else {
                navigation.goToChallengeDetails(data)
            }
        }
    }

    override fun setView(view: ISocialFeedView) {
        super.setView(view)
        view.showProgress()
        doLoadEvents()
    }

    override fun loadMore() {
        // A request in flight or a short last page makes this a no-op.
        if (!isLoading && canLoadMore) {
            doLoadEvents()
        }
    }

    override fun reload() {
        // Held events are kept, so the request starts from the last event's timestamp as loadMore
        // does, but with full-screen progress and without the loading guards.
        view.showProgress()
        doLoadEvents()
    }

    override fun openChallengeDetails(challengeId: Long) {
        // The subscription is kept so that unbindView or challengeObserver can cancel it.
        challengeSubscription = challengesUseCase.loadChallenge(challengeId, challengeObserver)
    }

    override fun unbindView() {
        super.unbindView()
        challengeSubscription.unsubscribe()
    }

    private fun doLoadEvents() {
        val lastEvent = events.lastOrNull()
        // With no events yet, the current time is turned into seconds and one second is taken off:
        // a currentTime() of 10500 gives 9.
        val date = lastEvent?.timestampSeconds ?: (systemUtils.currentTime() / 1000 - 1)
        // Every activity type is requested.
        val types = SocialEvent.SocialActivityType.values().toList()
        socialFeedUseCase.getPersonalActivities(date, types, socialFeedObserver)
    }

}
