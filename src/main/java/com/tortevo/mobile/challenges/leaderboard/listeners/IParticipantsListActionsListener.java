/*
 * A tap callback with no arguments; each row's listener already holds its participant.
 */
package com.tortevo.mobile.challenges.leaderboard.listeners;

public interface IParticipantsListActionsListener {
    void onParticipantClicked();
}
