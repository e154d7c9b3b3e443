/*
 * One-method callback for a tap on the gym ranking widget.
 */
package com.tortevo.mobile.activity.widgets.gym_ranking.listeners;

public interface GymRankingWidgetActionsListener {
    void onGymRankingClick();
}
