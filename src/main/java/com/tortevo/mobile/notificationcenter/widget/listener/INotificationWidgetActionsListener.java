package com.tortevo.mobile.notificationcenter.widget.listener;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface INotificationWidgetActionsListener {
    void onCloseRequestClick();

    void onNotificationClick();

    void onEnableNotificationsClick();

    void onCloseNotificationClick();

    /** The member agreed to open the system settings to turn notifications on. */
    void onOpenSettings();
}
