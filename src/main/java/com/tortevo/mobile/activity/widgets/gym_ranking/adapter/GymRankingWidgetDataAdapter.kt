/*
 * Builds the display model for the gym ranking widget from the ranking arguments, and hands it to
 * the view given to the Adapter base. getViewModel picks one of three states: an empty default
 * model when there is no ranking and nothing is loading, a progress-only model while loading
 * without a ranking, or a filled model. The filled model uses the user's rank, the first other
 * leaderboard entry, the user count and a feature lookup. Private helpers format the rank, the
 * overflow count, the month title and the days left in the month, the last through one shared
 * Calendar.
 */
package com.tortevo.mobile.activity.widgets.gym_ranking.adapter

import android.content.Context
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.extensions.toOrdinal
import com.tortevo.mobile.activity.gym_ranking.extensions.toAbbreviation
import com.tortevo.mobile.activity.widgets.gym_ranking.view.GymRankingWidgetView
import com.tortevo.mobile.activity.widgets.gym_ranking.viewmodel.GymRankingWidgetProfileViewModel
import com.tortevo.mobile.activity.widgets.gym_ranking.viewmodel.GymRankingWidgetViewModel
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.util.Calendar
import java.util.Date

@ScreenScope
class GymRankingWidgetDataAdapter constructor(private val systemUtils: ISystemUtils,
                                              private val dateTimeUseCase: IDateTimeUseCase,
                                              private val localisationUseCase: ILocalisationUseCase,
                                              private val context: Context,
                                              private val featureRepository: IFeaturesRepository,
                                              view : GymRankingWidgetView)
    : Adapter<GymRankingWidgetDataAdapterArguments, GymRankingWidgetViewModel>(view) {


    /**
     * Uses the device timezone and user locale so the day-of-month matches the formatted month;
     * kept across calls and re-timed on each use.
     */
    private val calendar: Calendar = Calendar.getInstance(systemUtils.defaultTimezone(), localisationUseCase.locale)

    override fun getViewModel(data: GymRankingWidgetDataAdapterArguments): GymRankingWidgetViewModel {

        // With no ranking and no load in progress, the defaults show the content area with a "-"
        // rank and blank text.
        if (data.ranking == null && !data.isDataLoading) {
            return GymRankingWidgetViewModel()
        }

        // A null ranking while loading falls through to the elvis below, giving the progress-only
        // state.
        return data.ranking?.let { ranking ->
            val userRank = ranking.rankOfUser
            val leaderBoard = ranking.leaderBoard
            // first leaderboard entry that is not the current user
            val secondPlaceUser = leaderBoard?.items?.firstOrNull { it.exerciserId != (userRank?.exerciserId ?: "") }
            // A missing total counts as zero, so the more-profiles bubble stays hidden until there
            // are at least 3 users.
            val totalUsersQuantity = leaderBoard?.totalNumberOfUsers.orZero().toInt()
            // The title comes from the first "activity" feature whose widget config is
            // "activityRanking", falling back to its plain title, then to the generic ranking
            // string.
            val feature = featureRepository.features.firstOrNull { it.type() == "activity" && it.widgetConfig()?.type == "activityRanking" }

            // The user's own profile is always shown; each avatar image flag is true only when its
            // icon URL is non-empty.
            GymRankingWidgetViewModel(
                    isUserPlaceVisible = data.isPublicProfile,
                    userRank = getRankText(userRank?.rank?.value.orZero().toInt()),
                    month = getCurrentMonth(),
                    daysToGo = getDaysLeftBeforeStart(),
                    userProfileViewModel = GymRankingWidgetProfileViewModel(true,
                            userRank?.exerciserName?.toAbbreviation(),
                            userRank?.exerciserIconUrl,
                            userRank?.exerciserIconUrl.isNullOrEmpty().not()),
                    secondProfileViewModel = GymRankingWidgetProfileViewModel(secondPlaceUser != null,
                            secondPlaceUser?.exerciserName?.toAbbreviation(),
                            secondPlaceUser?.exerciserIconUrl,
                            secondPlaceUser?.exerciserIconUrl.isNullOrEmpty().not()),
                    moreProfilesViewModel = GymRankingWidgetProfileViewModel(totalUsersQuantity > 2,
                            getTotalUsersQuantityText(totalUsersQuantity)),
                    title = feature?.widgetConfig()?.actionTitle?.getLocalizedValue(context) ?: feature?.title() ?: context.getString(R.string.ranking)
            )
        } ?: GymRankingWidgetViewModel(isContentVisible = false, isProgressVisible = true)
    }

    private fun getRankText(rank: Int) : String {
        // Rank 0, which includes a missing rank after orZero, shows "-"; otherwise the locale
        // ordinal of e.g. 3 is put into the S_place string.
        return if (rank == 0) "-" else context.getString(R.string.S_place, rank.toOrdinal(localisationUseCase.locale))
    }

    // two users are shown separately, the rest are counted
    private fun getTotalUsersQuantityText(totalUserQuantity: Int) : String {
        // For example, 150 users gives 148 and then "99+", while 50 users gives "48".
        return (totalUserQuantity - 2).let {
            if (it > 99) "99+" else it.toString()
        }
    }

    private fun getCurrentMonth() : String {
        // Formats today's date as a month with the device timezone and locale, then inserts it
        // into the S_ranking string.
        return context.resources.getString(R.string.S_ranking, dateTimeUseCase.formatDate(Date(),
                systemUtils.defaultTimezone(),
                DateTimeUseCase.FormattingType.DATE_MONTH,
                localisationUseCase.locale))
    }

    private fun getDaysLeftBeforeStart() : String {
        // The calendar is shared, so it is set to now before each read.
        calendar.time = Date()
        // Counts the days after today up to month end: the 28th of a 30-day month gives 2, and the
        // last day gives 0. The same count selects the plural form and fills its number.
        val daysLeft = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - calendar.get(Calendar.DAY_OF_MONTH)
        return context.resources.getQuantityString(R.plurals.D_days_to_go, daysLeft, daysLeft)
    }
}
