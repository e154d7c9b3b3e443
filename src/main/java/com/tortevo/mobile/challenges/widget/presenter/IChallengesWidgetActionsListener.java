package com.tortevo.mobile.challenges.widget.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IChallengesWidgetActionsListener {
    void onRetryClick();

    void onSeeAll();

    void onChallengeSelected(com.tortevo.mobile.challenges.model.Challenge challenge);

    void onChallengeLeaderboardSelected(com.tortevo.mobile.challenges.model.Challenge challenge);
}
