/*
 * Callbacks for the challenges widget: retry, see all, a chosen challenge or its leaderboard.
 */
package com.tortevo.mobile.challenges.widget.presenter;

public interface IChallengesWidgetActionsListener {
    void onRetryClick();

    void onSeeAll();

    void onChallengeSelected(com.tortevo.mobile.challenges.model.Challenge challenge);

    void onChallengeLeaderboardSelected(com.tortevo.mobile.challenges.model.Challenge challenge);
}
