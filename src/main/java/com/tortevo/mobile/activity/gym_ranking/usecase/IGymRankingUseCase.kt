/*
 * Lists what the ranking screen needs from data: the privacy state and its update, the
 * completed-month check, the ranking with its leaderboard, further pages by token, and the
 * motivational quote.
 */
package com.tortevo.mobile.activity.gym_ranking.usecase

import com.tortevo.mobile.activity.client.dto.LeaderBoardDTO
import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IGymRankingUseCase {
    fun isPublicProfile(): Boolean
    fun updatePrivacyToPublic(observer: UseCaseObserver<Unit>)
    fun needToShowRankingCompleted(): Boolean
    fun updateLastRankingCompletedMonth()
    fun loadUserRankingWithLeaderboard(observer: UseCaseObserver<RankingWithLeaderBoard>)
    fun loadLeaderBoard(nextPageToken: String, observer: UseCaseObserver<LeaderBoardDTO>)
    fun loadLeaderBoardToFindExerciser(nextPageToken: String, exerciserId: String, observer: UseCaseObserver<LeaderBoardDTO>)
    /**
     * previousUserRankDiff is the number of places gained, as GymRankingAdapter computes it.
     */
    fun getMotivationalQuote(currentUserRank: Int, previousUserRankDiff: Int, totalNumberOfUsers: Int): String
}
