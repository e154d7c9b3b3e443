/*
 * A Dagger module for the widget. It provides one NotificationWidgetView per screen scope and
 * hands out the widget itself as the presenter's navigation.
 */
package com.tortevo.mobile.notificationcenter.widget

import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.notificationcenter.widget.presenter.INotificationWidgetNavigation
import com.tortevo.mobile.notificationcenter.widget.view.NotificationWidgetView
import dagger.Module
import dagger.Provides

@Module
class NotificationWidgetModule {

    @Provides
    @ScreenScope
    fun provideView(): NotificationWidgetView = NotificationWidgetView()

    /**
     * Unscoped, but it returns the injected widget instance and creates no new object.
     */
    @Provides
    fun provideNavigation(widget: NotificationWidget): INotificationWidgetNavigation = widget
}
