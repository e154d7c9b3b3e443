/*
 * A single callback for the notification center's action that turns notifications on.
 */
package com.tortevo.mobile.notificationcenter.listeners;

public interface INotificationCenterActionListener {
    void onEnableNotificationsClicked();
}
