/*
 * Click callbacks for joining and leaving a challenge.
 */
package com.tortevo.mobile.challenges.stats.view.listeners;

public interface IChallengeStatsActionsListener {
    void joinChallenge();

    void leaveChallenge();
}
