package com.tortevo.mobile.notification_preview.navigation

/** Where the preview's button leads. */
interface INotificationPreviewNavigation {
    /** Opens the feature the message points to; false when the app has no screen for it. */
    fun goToFeature(featureType: String, featureId: String?): Boolean

    /** Opens the app from its start. */
    fun goToApp()
}
