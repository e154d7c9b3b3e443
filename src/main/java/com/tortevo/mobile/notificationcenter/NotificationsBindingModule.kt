/*
 * Declares Dagger Android injectors for the push service, the preview activity and the
 * notification widget; each generated subcomponent installs the module listed with it.
 */
package com.tortevo.mobile.notificationcenter

import com.tortevo.mobile.fcm.FcmIntentService
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.notification_preview.NotificationPreviewActivity
import com.tortevo.mobile.notification_preview.NotificationPreviewModule
import com.tortevo.mobile.notificationcenter.widget.NotificationWidget
import com.tortevo.mobile.notificationcenter.widget.NotificationWidgetModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The push handler's, the notification preview's and the notification widget's injectors, as TortevoBindingModule declares them. */
@Module
interface NotificationsBindingModule {
    /**
     * No extra module or scope, so the service gets only what the parent component provides.
     */
    @ContributesAndroidInjector
    fun bindFcmIntentService(): FcmIntentService

    /**
     * ScreenScope gives each injected activity its own scoped objects, such as one
     * NotificationPreviewView.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [NotificationPreviewModule::class])
    fun bindNotificationPreviewActivity(): NotificationPreviewActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [NotificationWidgetModule::class])
    fun bindNotificationWidget(): NotificationWidget
}
