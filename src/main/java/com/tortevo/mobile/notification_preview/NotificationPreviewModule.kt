/*
 * Supplies the preview presenter's screen-level dependencies to the subcomponent that
 * NotificationsBindingModule declares for NotificationPreviewActivity.
 */
package com.tortevo.mobile.notification_preview

import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.dashboard.usecases.DashboardLogoUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.notification_preview.navigation.INotificationPreviewNavigation
import com.tortevo.mobile.notification_preview.ui.view.NotificationPreviewView
import dagger.Module
import dagger.Provides

/** The preview screen's view, its arguments (from the intent) and its navigation (the activity). */
@Module
class NotificationPreviewModule {

    /**
     * One view instance per screen scope.
     */
    @Provides
    @ScreenScope
    fun provideView(dashboardLogoUseCase: DashboardLogoUseCase, networkInfoUseCase: INetworkInfoUseCase) =
        NotificationPreviewView(dashboardLogoUseCase, networkInfoUseCase)

    /**
     * Not scoped, and read from the intent at each injection; if the extra is missing,
     * argumentsFrom throws and injection fails.
     */
    @Provides
    fun provideArguments(activity: NotificationPreviewActivity): NotificationPreviewArguments =
        NotificationPreviewActivity.argumentsFrom(activity.intent)

    /**
     * The activity itself is the navigation, so goToFeature and goToApp finish the screen that the
     * presenter belongs to.
     */
    @Provides
    fun provideNavigation(activity: NotificationPreviewActivity): INotificationPreviewNavigation = activity
}
