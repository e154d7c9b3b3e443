/*
 * Declares the rewards tile's one tap callback, which RewardsWidgetPresenter implements by opening
 * the rewards screen.
 */
package com.tortevo.mobile.rewards.widget.listeners;

public interface RewardsWidgetActionsListener {
    void onRewardSectionSelected();
}
