package com.tortevo.mobile.notificationcenter.widget.view

/** The notification tile as its presenter drives it. */
interface INotificationWidgetView {
    /** Asks whether to open the system settings, as the phone mutes the app's notifications. */
    fun showNotificationPermissionRequest()
}
