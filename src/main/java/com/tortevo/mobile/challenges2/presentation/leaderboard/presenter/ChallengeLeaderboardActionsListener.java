package com.tortevo.mobile.challenges2.presentation.leaderboard.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface ChallengeLeaderboardActionsListener {
    void onLoadMore();

    void onRetry();

    void onRefresh();

    void onParticipantClicked(com.tortevo.mobile.challenges2.model.ChallengeParticipant participant);
}
