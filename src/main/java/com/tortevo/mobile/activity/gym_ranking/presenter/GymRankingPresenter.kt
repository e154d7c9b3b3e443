/*
 * Drives a gym ranking screen: one call loads the user's rank together with the first leaderboard
 * page, and later pages are appended by token-based paging. Both loads feed one list owned by the
 * presenter, whose ranks are renumbered in sequence before it goes to the list adapter, while the
 * header adapter keeps the whole first result for sharing. The flags isDataLoading, canLoadMore
 * and shouldScrollToUser coordinate loadMore with the scroll-to-user request, which share one page
 * observer. Attaching a view starts the first load, and the privacy and welcome-banner states come
 * from the use case and a stored preference.
 */
package com.tortevo.mobile.activity.gym_ranking.presenter

import com.tortevo.mobile.activity.client.dto.LeaderBoardDTO
import com.tortevo.mobile.activity.client.dto.LeaderBoardItemDTO
import com.tortevo.mobile.activity.client.dto.PreviousRankDTO
import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard
import com.tortevo.mobile.activity.gym_ranking.adapter.GymRankingAdapter
import com.tortevo.mobile.activity.gym_ranking.adapter.ILeaderBoardListAdapter
import com.tortevo.mobile.activity.gym_ranking.navigation.IGymRankingNavigation
import com.tortevo.mobile.activity.gym_ranking.usecase.IGymRankingUseCase
import com.tortevo.mobile.activity.gym_ranking.view.IGymRankingView
import com.tortevo.mobile.activity.ranking_ended.usecase.IShareRankingResultUseCase
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.bridge_interfaces.RankingWelcomeMessageShown
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.activity.gym_ranking.GymRankingModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject
import javax.inject.Named

import kotlin.Unit

@ScreenScope
class GymRankingPresenter @Inject constructor(private val useCase: IGymRankingUseCase,
                                      @RankingWelcomeMessageShown private val preferenceRankingWelcomeMessageShown: IPreference<Boolean>,
                                      private val errorView: NetworkingErrorView,
                                      private val adapter: GymRankingAdapter,
                                      private val navigation: IGymRankingNavigation,
                                      private val leaderBoardListAdapter: ILeaderBoardListAdapter,
                                      @Named(GymRankingModule.EXERCISER_ID) private val exerciserId: String?,
                                      private val shareRankingUseCase: IShareRankingResultUseCase) : BasePresenter<IGymRankingView>(), IGymRankingActionListener {

    /**
     * Guards against overlapping page requests; it is set before a page request and cleared in
     * both onData and onError of the page observer.
     */
    private var isDataLoading = false
    private var shouldScrollToUser = false
    /**
     * Holds every item loaded so far across pages; it is cleared only when the first page arrives
     * again.
     */
    private val leaderBoardList = arrayListOf<LeaderBoardItemDTO>()
    /**
     * Once false, loadMore does nothing until a new first load resets it.
     */
    private var canLoadMore = true
    /**
     * The token for the next page request; an empty token means there are no more pages.
     */
    private var nextPageToken = ""

    private val loadUserRankingWithLeaderBoardObserver
            = object : BaseErrorObserver2<RankingWithLeaderBoard>(errorView, null) {
        override fun onStarted() {
            super.onStarted()
            view?.showProgress()
        }

        override fun onData(data: RankingWithLeaderBoard) {
            // This must come before updateNextPageToken: the other order would re-enable paging
            // even when the first page has no next token.
            canLoadMore = true
            updateNextPageToken(data.leaderBoard)
            leaderBoardList.clear()
            val items: List<LeaderBoardItemDTO> = data.leaderBoard?.items ?: emptyList()
            leaderBoardList.addAll(items)

            adapter.setData(data)
            // If the result has no user rank, an empty id is passed on.
            leaderBoardListAdapter.setCurrentUserId(data.rankOfUser?.exerciserId ?: "")
            leaderBoardListAdapter.setDataToDisplay(mapLeaderBoardRank(leaderBoardList, 0))

            view?.showContent()
            updateViewPrivateState()
            showRankingCompletedIfNeed()
        }

        override fun onError(error: Throwable?) {
            // A missing connection gets its own error state; any other failure shows the general
            // error view.
            if (error is NoInternetException) {
                view?.showNoInternetError()
            } else {
                view?.showError()
            }
        }
    }

    private val loadLeaderBoardObserver = object : BaseErrorObserver2<LeaderBoardDTO>(errorView, null) {
        override fun onStarted() {
            super.onStarted()
            leaderBoardListAdapter.showProgress()
        }

        override fun onData(data: LeaderBoardDTO) {
            leaderBoardListAdapter.hideProgress()
            // An empty page ends paging, even if the server still sent a token.
            if (data.items.isNotEmpty()) {
                updateNextPageToken(data)
                // The size is taken before appending, so only the new items are renumbered, and
                // each new rank continues from the last rank of the earlier pages.
                val previousListSize = leaderBoardList.size
                leaderBoardList.addAll(data.items)
                leaderBoardListAdapter.setDataToDisplay(mapLeaderBoardRank(leaderBoardList, previousListSize))
            } else {
                canLoadMore = false
            }
            isDataLoading = false
            // This is set only by onScrollToUserPosition, so the scroll is tried once, after the
            // extra page has arrived.
            if (shouldScrollToUser) {
                shouldScrollToUser = false
                view?.scrollToItemWithId(exerciserId ?: "")
            }
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            // Clearing the flag on failure lets a later loadMore or scroll request try again.
            isDataLoading = false
            leaderBoardListAdapter.hideProgress()
        }
    }

    private fun updateNextPageToken(data: LeaderBoardDTO?) {
        nextPageToken = data?.nextPageToken ?: ""
        if (nextPageToken.isEmpty()) {
            canLoadMore = false
        }
    }

    private val switchToPublicObserver = object : BaseErrorObserver2<Unit>(errorView, null) {
        override fun onStarted() {
            super.onStarted()
            view?.showProgress()
        }

        override fun onData(data: Unit) {
            view?.showContent()
            // After a switch to public, the welcome view is shown whether or not the stored
            // preference says it was dismissed.
            view?.showWelcomeView(true)
            view?.showPrivateState(false)
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            view?.showContent()
        }
    }

    /**
     * Each time a view is attached, the ranking is loaded again from the first page.
     */
    override fun setView(view: IGymRankingView?) {
        super.setView(view)
        loadInitialData()
    }

    /**
     * Privacy and banner state are worked out again whenever the view becomes interactive, not
     * only after a load.
     */
    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        updateViewPrivateState()
    }

    override fun loadMore() {
        if (!isDataLoading && canLoadMore) {
            isDataLoading = true
            useCase.loadLeaderBoard(nextPageToken, loadLeaderBoardObserver)
        }
    }

    override fun onRetryClick() {
        loadInitialData()
    }

    override fun onUpdateToPublicClick() {
        useCase.updatePrivacyToPublic(switchToPublicObserver)
    }

    /**
     * Works only for a public profile with a known exerciser id.
     */
    override fun onScrollToUserPosition() {
        if (!useCase.isPublicProfile() || exerciserId == null) {
            return
        }

        view?.apply {
            // If the view cannot scroll to the user and no load is running, the next page is
            // requested in a way that searches for the exerciser. canLoadMore is not checked on
            // this path.
            if (!scrollToItemWithId(exerciserId ?: "") && !isDataLoading) {
                isDataLoading = true
                shouldScrollToUser = true
                useCase.loadLeaderBoardToFindExerciser(nextPageToken, exerciserId
                        ?: "", loadLeaderBoardObserver)
            }
        }
    }

    override fun onScrollToTop() {
        view?.scrollToTop()
    }

    override fun onHideWelcomeView() {
        preferenceRankingWelcomeMessageShown.set(true)
        view?.showWelcomeView(false)
    }

    override fun onShowInfo() {
        navigation.goToFeatureInfo()
    }

    override fun onShareRanking() {
        // Takes its data from the header adapter, so it reflects the last first load. A missing id
        // or name becomes an empty string, a missing total becomes zero, and the rank may stay
        // null.
        val rankOfUserDTO = adapter.data.rankOfUser
        val previousRankDTO = PreviousRankDTO(
                rankOfUserDTO?.exerciserId ?: "",
                rankOfUserDTO?.exerciserName ?: "",
                rankOfUserDTO?.exerciserIconUrl,
                adapter.data.leaderBoard?.totalNumberOfUsers.orZero(),
                rankOfUserDTO?.rank)

        shareRankingUseCase.shareRankingResults(previousRankDTO, ShareRankingCallback())
    }

    private fun loadInitialData() {
        useCase.loadUserRankingWithLeaderboard(loadUserRankingWithLeaderBoardObserver)
    }

    // Each item from startIndex on gets the rank of the item before it plus one
    private fun mapLeaderBoardRank(leaderBoardList: List<LeaderBoardItemDTO>, startIndex: Int): List<LeaderBoardItemDTO> {
        (startIndex until leaderBoardList.size).forEach { index ->
            val previousRank: Int = leaderBoardList.getOrNull(index - 1)?.rank ?: 0
            // Example: with startIndex 0, getOrNull(-1) is null, so the first item gets 1. Three
            // first-page items become 1, 2, 3, and a next page of two mapped from index 3 gets 4
            // and 5. Ranks from the server are overwritten in place.
            leaderBoardList[index].rank = previousRank.inc()
        }
        // Returns the same list instance it changed.
        return leaderBoardList
    }

    private fun updateViewPrivateState() {
        val isProfilePublic = useCase.isPublicProfile()
        // The banner shows only when the preference reads exactly false and the profile is public.
        // onHideWelcomeView sets it to true, which keeps the banner hidden on later updates.
        view?.showWelcomeView(preferenceRankingWelcomeMessageShown.get() == false && isProfilePublic)
        view?.showPrivateState(!isProfilePublic)
    }

    private fun showRankingCompletedIfNeed() {
        if (useCase.needToShowRankingCompleted()) {
            // After navigating to the ended screen, the use case is told to update its last
            // completed month. The decision itself is made inside needToShowRankingCompleted.
            navigation.onShowRankingEnded()
            useCase.updateLastRankingCompletedMonth()
        }
    }

}
