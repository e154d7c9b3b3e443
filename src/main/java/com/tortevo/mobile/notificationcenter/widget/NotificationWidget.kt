/*
 * The dashboard widget fragment. It injects itself through Dagger and acts as the presenter's
 * navigation target, starting the notification center or the system's notification settings for
 * this app. Both navigation methods call requireContext, which throws if the fragment is no longer
 * attached when the presenter calls back.
 */
package com.tortevo.mobile.notificationcenter.widget

import android.content.Intent
import android.provider.Settings
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.notificationcenter.NotificationCenterActivity
import com.tortevo.mobile.notificationcenter.widget.presenter.INotificationWidgetNavigation
import com.tortevo.mobile.notificationcenter.widget.presenter.NotificationWidgetPresenter
import com.tortevo.mobile.notificationcenter.widget.view.NotificationWidgetView
import dagger.android.support.AndroidSupportInjection

/** The dashboard's notification tile (feature "notificationCenter"): the latest message, or a request to turn notifications on. */
class NotificationWidget : DashboardWidget<NotificationWidgetView, NotificationWidgetPresenter>(), INotificationWidgetNavigation {

    /**
     * Runs Dagger's fragment injection for this widget.
     */
    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun openNotificationCenter() {
        startActivity(NotificationCenterActivity.createIntent(requireContext()))
    }

    override fun openNotificationSettings() {
        // ACTION_APP_NOTIFICATION_SETTINGS uses EXTRA_APP_PACKAGE to choose which app's page
        // opens, so the extra carries this app's package name.
        startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName))
    }

    companion object {
        @JvmStatic
        fun newInstance(): NotificationWidget = NotificationWidget()
    }
}
