package com.tortevo.mobile.notification_preview.ui.view

import com.tortevo.mobile.notification_preview.ui.viewmodel.NotificationPreviewViewModel

/** The notification preview as its presenter drives it. */
interface INotificationPreviewView {
    fun displayData(data: NotificationPreviewViewModel)
}
