/*
 * Turns one RankingWithLeaderBoard into the view model of the user's rank card. getViewModel reads
 * the user's entry and the leaderboard total, then formats the place, month and days left with the
 * localisation locale and the system's default time zone. It asks the use case for a quote only
 * when both rank and total are known. Missing data falls back to "-", 0 points and the
 * first-entrance quote. The view goes to the Adapter base.
 */
package com.tortevo.mobile.activity.gym_ranking.adapter

import android.content.Context
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard
import com.tortevo.mobile.activity.extensions.toOrdinal
import com.tortevo.mobile.activity.gym_ranking.extensions.toAbbreviation
import com.tortevo.mobile.activity.gym_ranking.usecase.IGymRankingUseCase
import com.tortevo.mobile.activity.gym_ranking.view.GymRankingView
import com.tortevo.mobile.activity.gym_ranking.viewmodel.GymRankingViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * The user's rank card: the place ("3rd place"), the month's ranking and the days to go, the points, the avatar
 * (or initials) and the motivational quote for the rank among all members.
 */
@ScreenScope
class GymRankingAdapter @Inject constructor(
    view: GymRankingView,
    private val context: Context,
    private val useCase: IGymRankingUseCase,
    private val dateTimeUseCase: IDateTimeUseCase,
    private val systemUtils: ISystemUtils,
    private val localisationUseCase: ILocalisationUseCase
) : Adapter<RankingWithLeaderBoard, GymRankingViewModel>(view), IGymRankingAdapter {

    override fun getViewModel(data: RankingWithLeaderBoard): GymRankingViewModel {
        val userRank = data.rankOfUser
        // A missing user entry or rank gives 0, which the code below treats as unranked.
        val rank = userRank?.rank?.value ?: 0
        val previousRank = userRank?.rank?.previousValue
        // The server's totalNumberOfUsers is preferred. Without it, the count of leaderboard items
        // received is used, and with neither the total is 0.
        val total = data.leaderBoard?.totalNumberOfUsers ?: data.leaderBoard?.items?.size ?: 0
        val points = userRank?.points ?: 0
        return GymRankingViewModel().apply {
            // Rank 3 with an English locale becomes "3rd" inside the S_place string, and a rank of
            // 0 shows "-" instead.
            ranking = if (rank == 0) "-" else context.getString(R.string.S_place, rank.toOrdinal(localisationUseCase.locale))
            month = context.getString(
                R.string.S_ranking,
                dateTimeUseCase.formatDate(Date(), systemUtils.defaultTimezone(), DateTimeUseCase.FormattingType.DATE_MONTH, localisationUseCase.locale)
            )
            // The day count is both the plural selector and the format argument. On the last day
            // of the month it is 0.
            daysToGo = daysLeftInMonth().let { context.resources.getQuantityString(R.plurals.D_days_to_go, it, it) }
            activityPoints = points.toString()
            activityPointsText = context.getString(R.string.activity_points)
            imageUrl = userRank?.exerciserIconUrl
            abbreviationText = userRank?.exerciserName?.toAbbreviation()
            // Initials show only when the icon url is null or empty.
            isAbbreviationVisible = userRank?.exerciserIconUrl.isNullOrEmpty()
            isInfoVisible = true
            rankingMessage = if (rank > 0 && total > 0) {
                // The second argument is the number of places gained: previous 7 and now 3 give 4.
                // A drop gives a negative number, and no previous rank gives 0.
                useCase.getMotivationalQuote(rank, previousRank?.let { it - rank } ?: 0, total)
            } else {
                context.getString(R.string.first_entrance_motivational_quote)
            }
            publicMotivationText = context.getString(R.string.gym_ranking_make_public_text)
        }
    }

    private fun daysLeftInMonth(): Int {
        val calendar = Calendar.getInstance(systemUtils.defaultTimezone(), localisationUseCase.locale)
        // Counts the days after today, with today excluded: on the 28th of a 30-day month this
        // gives 2.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - calendar.get(Calendar.DAY_OF_MONTH)
    }
}
