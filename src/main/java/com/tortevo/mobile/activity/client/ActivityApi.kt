package com.tortevo.mobile.activity.client

import com.tortevo.mobile.activity.client.dto.ActivityLevelResponseDTO
import com.tortevo.mobile.activity.client.dto.LeaderBoardDTO
import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard

interface ActivityApi {
    /** The user's rank this month with the first [limit] entries of the club's leaderboard. */
    fun getUserRankingWithLeaderBoard(limit: Int): RankingWithLeaderBoard

    /** The leaderboard page after [nextPageToken]. */
    fun getLeaderBoard(nextPageToken: String, limit: Int): LeaderBoardDTO

    /** The leaderboard from [nextPageToken] on, up to and including the page holding [exerciserId]. */
    fun getLeaderBoardToFindExerciser(nextPageToken: String, exerciserId: String, limit: Int): LeaderBoardDTO

    /** The user's activity level this period with the definitions of every level. */
    fun getActivityLevel(): ActivityLevelResponseDTO

    /** Makes the user's ranking entry public or private. */
    fun updateRankingPrivacy(isPublic: Boolean)
}
