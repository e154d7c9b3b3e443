/*
 * Actions the leaderboard view reports: paging, retry, refresh, and a tap on a participant.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard.presenter;

public interface ChallengeLeaderboardActionsListener {
    void onLoadMore();

    void onRetry();

    void onRefresh();

    void onParticipantClicked(com.tortevo.mobile.challenges2.model.ChallengeParticipant participant);
}
