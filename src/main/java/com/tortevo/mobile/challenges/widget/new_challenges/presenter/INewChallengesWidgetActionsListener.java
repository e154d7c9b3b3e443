package com.tortevo.mobile.challenges.widget.new_challenges.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface INewChallengesWidgetActionsListener {
    void onSeeAll();

    void onRetryClick();

    void onChallengeSelected(com.tortevo.mobile.challenges.model.Challenge challenge);

    void onJoinChallenge(com.tortevo.mobile.challenges.model.Challenge challenge);
}
