package com.tortevo.mobile.activity.gym_ranking.presenter;

public interface IGymRankingActionListener {
    void onShareRanking();

    void onShowInfo();

    void onScrollToUserPosition();

    void onUpdateToPublicClick();

    void onRetryClick();

    void onHideWelcomeView();

    void onScrollToTop();

    /** The leaderboard is near its end: the next page is loaded. */
    void loadMore();
}
