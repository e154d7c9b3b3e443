/*
 * Builds the leaderboard header view model from a challenge, the user's name and the profile
 * image. getViewModel fills the header fields. It gets the initials from getAbbreviation and the
 * message line from getMotivationalQuote, which uses getTimeLeftText before the challenge starts.
 * The progress flag and the quote both compare systemUtils.currentTime() with the challenge's
 * start and end times, so the state shown depends on when getViewModel is called.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard.adapter

import android.content.Context
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.leaderboard.view.ChallengeLeaderboardView
import com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.ChallengeLeaderboardViewModel
import com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.LeaderboardHeaderViewModel
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.utils.IChallengesFormatter
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.random.Random
import javax.inject.Inject

@ScreenScope
class ChallengeLeaderboardDataAdapter @Inject constructor(
        view: ChallengeLeaderboardView,
        private val context: Context,
        private val systemUtils: ISystemUtils,
        private val challengesFormatter: IChallengesFormatter
) : Adapter<ChallengeLeaderboardDataAdapter.Args, ChallengeLeaderboardViewModel>(view), IChallengeLeaderboardDataAdapter {

    data class Args(
            val challenge: Challenge,
            val userName: String,
            val profileImage: String?
    )

    override fun getViewModel(args: Args): ChallengeLeaderboardViewModel {
        val headerViewModel = LeaderboardHeaderViewModel(
                profileImage = args.profileImage,
                label = getAbbreviation(args.userName),
                unit = challengesFormatter.formatUnitType(args.challenge.unit),
                value = challengesFormatter.formatValueWithUnit(args.challenge.userProgress, args.challenge.unit),
                progress = (args.challenge.userProgress * 100.0f / args.challenge.goal).roundToInt(),
                rank = String.format("%d/%d", orZero(args.challenge.myStats?.groupedRank), args.challenge.totalParticipants),
                showProgress = systemUtils.currentTime() > args.challenge.startTime && args.challenge.userProgress > 0,
                motivationalQuote = getMotivationalQuote(args.challenge)
        )
        return ChallengeLeaderboardViewModel(headerViewModel)
    }

    /**
     * Takes the first letter of each of the first two whitespace-separated words and uppercases
     * them, so "ada lovelace" gives "AL", a single word gives one letter and an empty name gives
     * an empty string.
     */
    private fun getAbbreviation(fullName: String) =
            fullName.split("\\s+".toRegex()).let {
                (if (it.size > 0) it[0].take(1) else "") + (if (it.size > 1) it[1].take(1) else "")
            }.toUpperCase()


    /**
     * The branch order sets which message wins. Before the start, the countdown is always shown.
     * After the end, the ended text is shown unless the goal was met. Completion outranks the rank
     * messages, and the rank checks apply only to users with progress.
     */
    private fun getMotivationalQuote(challenge: Challenge) =
            challenge.run {
                val challengeStarted = systemUtils.currentTime() > startTime
                val challengeEnded = systemUtils.currentTime() > endTime
                // Uses myStats.value rather than userProgress, so the quote and the header's
                // progress can rest on different numbers.
                val challengeProgressed = orZero(myStats?.value) > 0
                val challengeCompletedByUser = orZero(myStats?.value) >= goal
                // A user without stats gets Int.MAX_VALUE as rank, so this check fails for them.
                // The top-5 message also needs more than 10 participants and more than 5 grouped
                // ranks.
                val inTop5 = (myStats?.groupedRank ?: Int.MAX_VALUE) <= 5 &&
                        totalParticipants > 10 &&
                        totalGroupedRanks > 5
                // With 40 participants, a rank of 8 or better qualifies. Fewer than 30
                // participants, or the units workouts and checkins, never qualify.
                val inTop20Percents = (myStats?.rank ?: Int.MAX_VALUE)  <= totalParticipants * 0.2 &&
                        totalParticipants >= 30 &&
                        !listOf("workouts", "checkins").contains(unit)
                // Fallback messages. The else branch picks one at random on each call, so repeated
                // getViewModel calls can show different text.
                val randomList = listOf(context.getString(R.string.challenge_motivation_restful_sleep),
                        context.getString(R.string.challenge_motivation_immune_function))
                when {
                    !challengeStarted -> getTimeLeftText(startTime - systemUtils.currentTime())
                    challengeEnded && !challengeCompletedByUser -> context.getString(R.string.challenge_ended)
                    challengeCompletedByUser -> context.getString(R.string.congrats_you_completed_challenge)
                    !challengeProgressed -> context.getString(R.string.start_your_progress)
                    inTop5 -> context.getString(R.string.challenge_you_in_top_5)
                    inTop20Percents -> context.getString(R.string.you_performing_better_than_D_percents, 80)
                    else -> randomList[Random.nextInt(randomList.size)]
                }
            }

    /**
     * Picks the largest unit that the time strictly exceeds and truncates. 25 hours in
     * milliseconds gives 1 day, exactly one day falls through to 24 hours, and anything under a
     * minute gives 0 minutes.
     */
    private fun getTimeLeftText(timeLeft: Long): String {
        val oneDay = TimeUnit.DAYS.toMillis(1)
        val oneHour = TimeUnit.HOURS.toMillis(1)
        val oneMinute = TimeUnit.MINUTES.toMillis(1)
        return when {
            timeLeft > oneDay -> {
                val value = (timeLeft / oneDay).toInt()
                context.resources.getQuantityString(R.plurals.start_your_progress_in_D_days, value, value)
            }
            timeLeft > oneHour -> {
                val value = (timeLeft / oneHour).toInt()
                context.resources.getQuantityString(R.plurals.start_your_progress_in_D_hours, value, value)
            }
            else -> {
                val value = (timeLeft / oneMinute).toInt()
                context.resources.getQuantityString(R.plurals.start_your_progress_in_D_minutes, value, value)
            }
        }
    }
}
