/*
 * Widget-level callbacks for the new challenges widget; the card actions arrive with their
 * challenge.
 */
package com.tortevo.mobile.challenges.widget.new_challenges.presenter;

public interface INewChallengesWidgetActionsListener {
    void onSeeAll();

    void onRetryClick();

    void onChallengeSelected(com.tortevo.mobile.challenges.model.Challenge challenge);

    void onJoinChallenge(com.tortevo.mobile.challenges.model.Challenge challenge);
}
