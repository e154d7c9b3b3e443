/*
 * A marker interface that the goal center presenter implements; it declares no actions.
 */
package com.tortevo.mobile.goal_center_2.ui.tabs.screen.presenter;

public interface GoalCenterActionsListener {
}
