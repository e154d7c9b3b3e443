package com.tortevo.mobile.notificationcenter.widget.listener;

public interface INotificationWidgetActionsListener {
    void onCloseRequestClick();

    void onNotificationClick();

    void onEnableNotificationsClick();

    void onCloseNotificationClick();

    /** The member agreed to open the system settings to turn notifications on. */
    void onOpenSettings();
}
