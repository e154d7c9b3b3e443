/*
 * A single callback fired when a notification in the center is clicked.
 */
package com.tortevo.mobile.notificationcenter.listeners;

public interface INotificationCenterItemListener {
    void onNotificationClicked();
}
