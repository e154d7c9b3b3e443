/*
 * Backs the gym ranking screen: it reports and changes profile visibility, decides once per
 * calendar month whether to show the ranking-completed state, loads ranking and leaderboard pages
 * from the activity API, and picks a motivational quote from rank and percentile. Each network
 * call runs in the injected coroutine scope through runWithCoroutine and hands its result to the
 * caller's observer. The month check and the month write share one Calendar and one stored month
 * preference. needToShowRankingCompleted keeps returning true for a public profile until
 * updateLastRankingCompletedMonth stores the current month.
 */
package com.tortevo.mobile.activity.gym_ranking.usecase

import android.content.Context
import com.tortevo.mobile.activity.IActivityFeature
import com.tortevo.mobile.activity.R.string.below_top_30_percent_better_than_S_quote
import com.tortevo.mobile.activity.R.string.below_top_30_percent_worse_result_quote
import com.tortevo.mobile.activity.R.string.better_than_D_percent_of_S_quote
import com.tortevo.mobile.activity.R.string.in_top_D_percent_quote
import com.tortevo.mobile.activity.R.string.in_top_D_quote
import com.tortevo.mobile.activity.R.string.nice_work
import com.tortevo.mobile.activity.R.string.you_rock
import com.tortevo.mobile.activity.client.ActivityApi
import com.tortevo.mobile.activity.client.dto.LeaderBoardDTO
import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.bridge_interfaces.LastRankingCompletedMonth
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.DateTimeUseCase.FormattingType.DATE_MONTH
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.IPrivacyModularizedUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class GymRankingUseCase @Inject constructor(
        private val api: ActivityApi,
        private val privacyUseCase: Provider<IPrivacyModularizedUseCase>,
        private val userProfileRepository: IUserProfileModularizedRepository,
        private val networkInfoUseCase: INetworkInfoUseCase,
        private val coroutineScope: CoroutineScope,
        private val context: Context,
        private val systemUtils: ISystemUtils,
        private val localisationUseCase: ILocalisationUseCase,
        private val dateTimeUseCase: IDateTimeUseCase,
        private val userCredentials: UserCredentials?,
        private val activityFeature: IActivityFeature?,
        @LastRankingCompletedMonth private val preferenceLastRankingCompletedMonth: IPreference<Int>,
) : IGymRankingUseCase {

    /**
     * Built once per instance, so MONTH reflects when this use case was created, not when it is
     * queried; the value is zero-based, with January as 0.
     */
    private val calendar = Calendar.getInstance(systemUtils.defaultTimezone(), localisationUseCase.locale)

    override fun isPublicProfile() = userProfileRepository.isPublic

    override fun updatePrivacyToPublic(observer: UseCaseObserver<Unit>) {
        // The provider is resolved only when this runs. The same observer goes to both
        // runWithCoroutine and the privacy call, and this lambda emits no data itself.
        coroutineScope.runWithCoroutine(observer) { privacyUseCase.get().updatePrivacyToPublicCoroutine(observer) }
    }

    override fun needToShowRankingCompleted(): Boolean {
        // orZero turns a missing value into 0, which is also January's index; the isSet check
        // below keeps that fallback from being read as a stored month.
        val lastRankingCompletedMonth = preferenceLastRankingCompletedMonth.get().orZero().toInt()
        // In case it's set first time, don't show ranking as completed
        if (!preferenceLastRankingCompletedMonth.isSet()) {
            // The first call stores the current month and returns false. For example, a first call
            // in March stores 2, and a later call in April with a public profile returns true.
            updateLastRankingCompletedMonth()
            return false
        }

        val showRanking = isPublicProfile() && calendar[Calendar.MONTH] != lastRankingCompletedMonth

        return showRanking
    }

    override fun updateLastRankingCompletedMonth() {
        // Only the month is stored, with no year, so a value stored in May also matches May of any
        // later year.
        preferenceLastRankingCompletedMonth.set(calendar[Calendar.MONTH])
    }

    override fun loadUserRankingWithLeaderboard(observer: UseCaseObserver<RankingWithLeaderBoard>) {
        coroutineScope.runWithCoroutine(observer) {
            // Every request here asks for DEFAULT_LIMIT entries per page.
            observer.onData(api.getUserRankingWithLeaderBoard(DEFAULT_LIMIT))
        }
    }

    override fun loadLeaderBoard(nextPageToken: String, observer: UseCaseObserver<LeaderBoardDTO>) {
        coroutineScope.runWithCoroutine(observer) {
            observer.onData(api.getLeaderBoard(nextPageToken, DEFAULT_LIMIT))
        }
    }

    override fun loadLeaderBoardToFindExerciser(
            nextPageToken: String,
            exerciserId: String,
            observer: UseCaseObserver<LeaderBoardDTO>
    ) {
        coroutineScope.runWithCoroutine(observer) {
            observer.onData(
                    api.getLeaderBoardToFindExerciser(nextPageToken, exerciserId, DEFAULT_LIMIT)
            )
        }
    }

    /**
     * Branch order matters: the absolute rank checks come before the percentile checks, so rank 3
     * of 10 users gets the top-5 quote even though its percentage is 0.3. Each branch first tries
     * a remotely configured quote under its key. It falls back to local strings when the feature,
     * the key or the localized value is null.
     */
    override fun getMotivationalQuote(
            currentUserRank: Int, previousUserRankDiff: Int, totalNumberOfUsers: Int
    ): String {

        fun getQuotesFromFeature(quoteKey: String, default: () -> String): String =
                activityFeature?.motivationalQuotes?.get(quoteKey)?.getLocalizedValue(context)
                        ?: default()

        // Rank 15 of 200 gives 0.075, which lands in the top-10-percent branch. With 0 users and a
        // rank above 10, float division gives Infinity, and every percentile branch is skipped.
        val percentage = currentUserRank.toFloat() / totalNumberOfUsers
        return when {
            currentUserRank <= 5 -> getQuotesFromFeature("in_top_5") {
                "${context.getString(nice_work)} ${context.getString(in_top_D_quote, 5)}"
            }
            currentUserRank <= 10 -> getQuotesFromFeature("in_top_10") {
                "${context.getString(nice_work)} ${context.getString(in_top_D_quote, 10)}"
            }
            percentage <= 0.05f -> getQuotesFromFeature("in_top_5_percents") {
                "${context.getString(you_rock)} ${context.getString(in_top_D_percent_quote, 5)}"
            }
            percentage <= 0.1f -> getQuotesFromFeature("in_top_10_percents") {
                "${context.getString(you_rock)} ${context.getString(in_top_D_percent_quote, 10)}"
            }
            percentage <= 0.2f -> getQuotesFromFeature("in_top_20_percents") {
                // A missing home club name is inserted as an empty string.
                context.getString(better_than_D_percent_of_S_quote, 80, userCredentials?.homeClubName
                        ?: "")
            }
            percentage <= 0.3f -> getQuotesFromFeature("in_top_30_percents") {
                context.getString(
                        better_than_D_percent_of_S_quote,
                        70,
                        userCredentials?.homeClubName ?: ""
                )
            }
            // A positive diff picks the better-result quote; zero or a negative diff falls through
            // to the worse-result quote.
            previousUserRankDiff > 0 -> getQuotesFromFeature("below_top_30_percents_better_result") {
                // This local calendar shadows the class field. It uses the device default timezone
                // and is moved back one month, then formatted with DATE_MONTH in the configured
                // timezone and locale.
                val calendar = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
                val sampleLastMonth = dateTimeUseCase.formatDate(
                        calendar.time,
                        systemUtils.defaultTimezone(),
                        DATE_MONTH,
                        localisationUseCase.locale
                )
                context.getString(below_top_30_percent_better_than_S_quote, sampleLastMonth)
            }
            else -> getQuotesFromFeature("below_top_30_percents_worse_result") {
                context.getString(below_top_30_percent_worse_result_quote)
            }
        }
    }

    companion object {
        const val DEFAULT_LIMIT = 20
    }
}
