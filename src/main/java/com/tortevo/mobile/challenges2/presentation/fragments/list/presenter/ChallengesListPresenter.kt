/*
 * Drives one list tab. Each load result replaces the kept challenges, refills the adapter and
 * toggles the empty line. A tapped card's id is looked up in those challenges to pick where to go.
 * Status, adapter and navigation come from ChallengesListModule.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.list.presenter

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.fragments.list.ChallengeStatus
import com.tortevo.mobile.challenges2.presentation.fragments.list.adapter.ChallengesListAdapter
import com.tortevo.mobile.challenges2.presentation.fragments.list.navigation.ChallengesListNavigation
import com.tortevo.mobile.challenges2.presentation.fragments.list.usecase.ILoadChallengesUseCase
import com.tortevo.mobile.challenges2.presentation.fragments.list.view.ChallengesListView
import com.tortevo.mobile.challenges2.presentation.fragments.list.viewmodel.ChallengesListItemViewModel
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * Loads the tab's challenges each time the list comes into view (the kept copy first, then the server's) and opens
 * a tapped one: the joined screen for a running challenge the user joined, the details for the others.
 */
@ScreenScope
class ChallengesListPresenter @Inject constructor(
    private val status: ChallengeStatus,
    private val loadChallengesUseCase: ILoadChallengesUseCase,
    private val listAdapter: ChallengesListAdapter,
    private val navigation: ChallengesListNavigation,
    private val systemUtils: ISystemUtils
) : BasePresenter<ChallengesListView>(), ChallengesListActionsListener {

    /**
     * Last delivered list; onItemClick needs it to turn a card's challengeId back into a
     * Challenge. It is empty until the first result arrives, so earlier taps do nothing.
     */
    private var challenges: List<Challenge> = emptyList()

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        loadChallengesUseCase.loadChallenges(status, false, object : BaseObserver<List<Challenge>>() {
            override fun onData(data: List<Challenge>) {
                challenges = data
                listAdapter.setDataToDisplay(data.toMutableList())
                // Counts the adapter's rows after it has taken the data, not the list size. view
                // is null-checked because the screen may be gone when a result arrives.
                view?.showEmpty(listAdapter.itemCount == 0)
            }
        })
    }

    override fun onItemClick(item: ChallengesListItemViewModel) {
        // An id that is not in the current list is ignored.
        val challenge = challenges.firstOrNull { it.id == item.challengeId } ?: return
        // A joined challenge whose endTime is still ahead of currentTime opens the joined screen.
        // A joined challenge that has ended, or any challenge not joined, opens the details.
        if (challenge.isJoined && challenge.endTime > systemUtils.currentTime()) {
            navigation.goToJoinedChallenge(challenge)
        } else {
            navigation.goToChallengeDetails(challenge)
        }
    }
}
