package com.tortevo.mobile.activity.gym_ranking.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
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
