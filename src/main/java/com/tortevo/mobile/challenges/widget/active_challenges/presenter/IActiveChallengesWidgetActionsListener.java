package com.tortevo.mobile.challenges.widget.active_challenges.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IActiveChallengesWidgetActionsListener {
    void onRetryClick();

    void onSeeAll();

    void onChallengeSelected(com.tortevo.mobile.challenges.model.Challenge challenge);
}
