/*
 * Callbacks the active challenges widget raises: retry, see all, and a chosen challenge.
 */
package com.tortevo.mobile.challenges.widget.active_challenges.presenter;

public interface IActiveChallengesWidgetActionsListener {
    void onRetryClick();

    void onSeeAll();

    void onChallengeSelected(com.tortevo.mobile.challenges.model.Challenge challenge);
}
