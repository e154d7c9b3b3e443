package com.tortevo.mobile.notificationcenter.widget.view

import com.tortevo.mobile.notificationcenter.widget.viewmodel.NotificationWidgetViewModel

/** The notification tile as its presenter drives it. */
interface INotificationWidgetView {
    fun displayData(data: NotificationWidgetViewModel)

    /** Asks whether to open the system settings, as the phone mutes the app's notifications. */
    fun showNotificationPermissionRequest()
}
