package com.tortevo.mobile.activity.gym_ranking.adapter

import com.tortevo.mobile.activity.client.dto.LeaderBoardItemDTO

interface ILeaderBoardListAdapter {
    /** The user's own row is marked. */
    fun setCurrentUserId(exerciserId: String)
    fun setDataToDisplay(items: List<LeaderBoardItemDTO>)
    /** A progress row at the end while the next page loads. */
    fun showProgress()
    fun hideProgress()
}
