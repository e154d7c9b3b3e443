package com.tortevo.mobile.challenges.widget.new_challenges.listeners;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface NewChallengesWidgetItemActionsListener {
    void onChallengeSelected();

    void onJoinChallenge();
}
