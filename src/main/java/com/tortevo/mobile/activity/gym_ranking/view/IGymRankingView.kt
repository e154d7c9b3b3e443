package com.tortevo.mobile.activity.gym_ranking.view

interface IGymRankingView {
    fun showProgress()
    fun showContent()
    fun showError()
    fun showNoInternetError()
    fun showWelcomeView(show: Boolean)
    fun showPrivateState(isPrivate: Boolean)
    /** Scrolls the leaderboard to the member's row; false when the member is not among the rows loaded. */
    fun scrollToItemWithId(exerciserId: String): Boolean
    fun scrollToTop()
}
