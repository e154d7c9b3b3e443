/*
 * Receives the preview button's click; NotificationPreviewPresenter implements it.
 */
package com.tortevo.mobile.notification_preview.listener;

public interface INotificationPreviewActionListener {
    void onButtonClicked();
}
