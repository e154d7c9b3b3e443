/*
 * The widget's user actions, which its presenter handles.
 */
package com.tortevo.mobile.activity.widgets.activity_levels.presenter;

public interface ActivityWidgetActionsListener {
    void onRetryClick();

    void onSelected();

    void onLevelUpgraded();
}
