package com.tortevo.mobile.activity.client.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** The user's place in the club's monthly ranking with the first page of the leaderboard. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RankingWithLeaderBoard(
    val rankOfUser: RankOfUserDTO? = null,
    val leaderBoard: LeaderBoardDTO? = null
)

/** The user's entry: the rank this month (and last month's) and the activity points collected. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RankOfUserDTO(
    val exerciserId: String = "",
    val exerciserName: String? = null,
    val exerciserIconUrl: String? = null,
    val points: Int = 0,
    val rank: RankDTO? = null
)

/** A rank; previousValue is the rank of the month before (null when there was none). */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RankDTO(
    val value: Int = 0,
    val previousValue: Int? = null
)

/** One page of the leaderboard, best first; nextPageToken is empty on the last page. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LeaderBoardDTO(
    val items: List<LeaderBoardItemDTO> = emptyList(),
    val nextPageToken: String? = null,
    val totalNumberOfUsers: Int? = null
)

/** A member on the leaderboard; its rank is its position in the list as loaded. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LeaderBoardItemDTO(
    val exerciserId: String = "",
    val exerciserName: String? = null,
    val exerciserIconUrl: String? = null,
    val points: Int = 0,
    var rank: Int? = null
)

/** The user's result of a ranking that ended, as the ranking-ended screen and the sharing show it. */
data class PreviousRankDTO(
    val exerciserId: String,
    val exerciserName: String,
    val exerciserIconUrl: String?,
    val totalNumberOfUsers: Int,
    val rank: RankDTO?
)
