/*
 * Turns a list of challenge participants into leaderboard rows and manages a loading row at the
 * end of that list. Two subadapters are registered: one maps each ChallengeParticipant to a
 * LeaderboardListItemViewModel, and the other maps a Progress item to a progress view.
 * showProgress and hideProgress add and remove that trailing item in the adapter's data and notify
 * its exact position. Participant rows use the stored challenge for goal and unit, so setChallenge
 * must run before they are bound.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard.adapter

import android.content.Context
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.ChallengeParticipant
import com.tortevo.mobile.challenges2.model.getAbbreviation
import com.tortevo.mobile.challenges2.presentation.leaderboard.presenter.ChallengeLeaderboardActionsListener
import com.tortevo.mobile.challenges2.presentation.leaderboard.view.LeaderboardListItemView
import com.tortevo.mobile.challenges2.presentation.leaderboard.view.LeaderboardProgressView
import com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.LeaderboardListItemViewModel
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.util.spannableString
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.utils.IChallengesFormatter
import java.util.function.BiFunction
import javax.inject.Provider
import kotlin.math.roundToInt
import javax.inject.Inject

@ScreenScope
class ChallengeLeaderboardListAdapter @Inject constructor(
        private val context: Context,
        private val userCredentials: UserCredentials?,
        private val challengesFormatter: IChallengesFormatter,
        val actionsListenerProvider: Provider<ChallengeLeaderboardActionsListener>
) : MVPTransformAdapter<List<ChallengeParticipant>>(), IChallengeLeaderboardListAdapter {
    /**
     * Set by setChallenge; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var challenge: Challenge

    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        val participantsSubadapter: Subadapter<*, *, *, Any> = Subadapter.create(
                ChallengeParticipant::class.java,
                Transformator.Functional(
                        { LeaderboardListItemView() },
                        BiFunction<ChallengeParticipant, Int, LeaderboardListItemViewModel> { participant, _ ->
                            LeaderboardListItemViewModel(
                                    name = if (participant.id == userCredentials?.uuid)
                                        spannableString(context, R.string.you) { }
                                    else if (participant.publicProfile)
                                        participant.name
                                    else
                                        participant.nickname ?: "",
                                    profileImage = if (participant.publicProfile) participant.profilePicture else null,
                                    userInitials = participant.getAbbreviation(),
                                    position = participant.groupedRank.toString(),
                                    progress = (participant.value * 100f / challenge.goal).roundToInt(),
                                    progressText = challengesFormatter.formatValueWithUnit(participant.value, challenge.unit)
                            )
                        },
                        { actionsListenerProvider.get() }
                )
        )
        val progressSubadapter: Subadapter<*, *, *, Any> = Subadapter.create(
                Progress::class.java,
                Transformator.FunctionalTrivial<Progress> { LeaderboardProgressView(R.layout.view_leaderboard_progress_list_item_2) }
        )
        return mutableListOf(participantsSubadapter, progressSubadapter)
    }

    override fun showProgress() {
        // Checking the last item keeps at most one trailing Progress item, so a repeated call adds
        // nothing.
        if (data.lastOrNull() !is Progress) {
            data.add(Progress())
            notifyItemInserted(data.size - 1)
        }
    }

    override fun hideProgress() {
        // Removes only when the tail is a Progress item, so calling this without a prior
        // showProgress leaves participant rows untouched.
        if (data.lastOrNull() is Progress) {
            data.removeAt(data.size - 1)
            // the removed item was at the position that now equals the list size
            notifyItemRemoved(data.size)
        }
    }

    override fun setChallenge(challenge: Challenge) {
        this.challenge = challenge
    }

    /**
     * Participants pass through unchanged, so rows appear in the order the list arrives in.
     */
    override fun transformData(data: List<ChallengeParticipant>) = data
}
