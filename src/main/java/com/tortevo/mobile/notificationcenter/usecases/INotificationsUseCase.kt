package com.tortevo.mobile.notificationcenter.usecases

/**
 * The notifications a push brings: kept for the notification center and shown as a system notification.
 */
interface INotificationsUseCase {

    fun saveAndShowNotification(id: String?, message: String, featureType: String?, featureId: String?,
                                userUuid: String, icon: String?, isNearby: Boolean)

    fun cancelUnreadNotifications()

    fun areNotificationsEnabled(): Boolean
}
