/*
 * Per-card callbacks: the card itself tapped, or its join button.
 */
package com.tortevo.mobile.challenges.widget.new_challenges.listeners;

public interface NewChallengesWidgetItemActionsListener {
    void onChallengeSelected();

    void onJoinChallenge();
}
