/*
 * Shows a challenge passed in the fragment arguments and lets the member join or leave it.
 * onCreateView inflates the binding, sets the fragment as its click listener and renders the
 * argument through show. Join and leave go to ChallengeStatsUseCase with one shared observer. On
 * success that observer renders the returned challenge through show. On failure it reports
 * NoInternetException as a connection error and any other error as a general error. Injection runs
 * in onAttach, before any view is built.
 */
package com.tortevo.mobile.challenges.stats

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.stats.usecase.ChallengeStatsUseCase
import com.tortevo.mobile.challenges.stats.view.listeners.IChallengeStatsActionsListener
import com.tortevo.mobile.challenges.stats.viewmodel.ChallengeInfoViewModel
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.databinding.FragmentChallengeStatsBinding
import dagger.android.support.AndroidSupportInjection
import java.text.NumberFormat
import javax.inject.Inject

/** The challenge's facts (dates, target, participants, club progress) with join, or leave once joined. */
class ChallengeStatsFragment : Fragment(), IChallengeStatsActionsListener {

    @Inject lateinit var useCase: ChallengeStatsUseCase
    @Inject lateinit var errorView: NetworkingErrorView

    private lateinit var binding: FragmentChallengeStatsBinding
    /**
     * Written only by show, so join and leave act on the challenge rendered last.
     */
    lateinit var challenge: Challenge
        private set

    private val updateObserver = object : BaseObserver<Challenge>() {
        override fun onData(data: Challenge?) {
            // A null result keeps the current screen.
            data?.let { show(it) }
        }

        override fun onError(error: Throwable) {
            if (error is NoInternetException) errorView.showConnectionError(null) else errorView.showGeneralError(null)
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChallengeStatsBinding.inflate(inflater, container, false)
        binding.listener = this
        binding.btJoinFloating.setText(R.string.challenge_stats_join)
        // Missing arguments throw from requireArguments, and a missing challenge fails the
        // non-null assertion.
        show(requireArguments().getParcelable(ARG_CHALLENGE)!!)
        return binding.root
    }

    private fun show(challenge: Challenge) {
        this.challenge = challenge
        val numbers = NumberFormat.getInstance()
        // A challenge counts as running until it has finished for all clubs; join and leave both
        // need it running.
        val running = !challenge.isChallengeCompletelyFinishedForAllClubs
        binding.viewModel = ChallengeInfoViewModel().apply {
            startTime = challenge.challengeFormattedStartDate
            endTime = challenge.challengeFormattedEndDate
            shouldDisplayTarget = challenge.goal != null
            targetTitle = getString(R.string.challenge_stats_target)
            // Example: goal 5000 with unit "km" gives "5,000 km" in an English locale; a null unit
            // leaves a trailing space, and a null goal gives null.
            targetValue = challenge.goal?.let { numbers.format(it) + " " + challenge.unit.orEmpty() }
            // A missing participant count shows as 0.
            totalParticipantsValue = numbers.format(challenge.totalParticipants ?: 0)
            shouldDisplayTotalProgress = challenge.totalProgress != null
            totalProgressTitle = getString(R.string.challenge_stats_total_progress)
            totalProgressValue = challenge.totalProgress?.let { numbers.format(it) }
            shouldDisplayMaxCredit = challenge.dailyMaxCredit != null
            dailyMaxCreditsTitle = getString(R.string.challenge_stats_daily_max)
            dailyMaxCreditsValue = challenge.dailyMaxCredit?.let { numbers.format(it) }
            shouldDisplayJoinTime = challenge.isJoined
            joinLabel = getString(R.string.challenge_stats_joined)
            // Null when myStats is absent, even for a joined challenge.
            joinTime = challenge.myStats?.let { getString(R.string.challenge_stats_rank, it.rank, challenge.progressPercents) }
            // Example: joined and running hides join and enables leave; not joined but finished
            // shows no join and leaves leave disabled.
            shouldShowJoinButton = !challenge.isJoined && running
            shouldEnableLeaveButton = challenge.isJoined && running
            leaveButtonLabel = getString(R.string.challenge_stats_leave)
        }
        // Applies the new values to the views now rather than on the next frame.
        binding.executePendingBindings()
    }

    override fun joinChallenge() {
        useCase.joinChallenge(challenge, updateObserver)
    }

    override fun leaveChallenge() {
        useCase.leaveChallenge(challenge, updateObserver)
    }

    companion object {
        private const val ARG_CHALLENGE = "args_challenge"

        /**
         * The way to create this fragment, since onCreateView requires the challenge argument.
         */
        fun newInstance(challenge: Challenge) = ChallengeStatsFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_CHALLENGE, challenge) }
        }
    }
}
