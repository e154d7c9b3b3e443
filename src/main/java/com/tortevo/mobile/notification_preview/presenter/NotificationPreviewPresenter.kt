/*
 * Fills the preview once a view is attached, then marks the message read. setView builds a
 * NotificationPreviewViewModel from the injected arguments and hands it to the view. targetFeature
 * decides both the button's label and, on click, whether INotificationPreviewNavigation opens a
 * feature or the app.
 */
package com.tortevo.mobile.notification_preview.presenter

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.notification_preview.NotificationPreviewArguments
import com.tortevo.mobile.notification_preview.listener.INotificationPreviewActionListener
import com.tortevo.mobile.notification_preview.navigation.INotificationPreviewNavigation
import com.tortevo.mobile.notification_preview.ui.view.INotificationPreviewView
import com.tortevo.mobile.notification_preview.ui.viewmodel.NotificationPreviewViewModel
import com.tortevo.mobile.notificationcenter.dao.NotificationDao
import com.tortevo.mobile.notificationcenter.util.NotificationsDrawableFactory
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject

/**
 * Shows the message of the tapped notification (title, date, HTML text) and marks it read; the button goes to the
 * message's feature, or to the app when it names none (or the notification center itself).
 */
@ScreenScope
class NotificationPreviewPresenter @Inject constructor(
    private val context: Context,
    private val arguments: NotificationPreviewArguments,
    private val notificationDao: NotificationDao,
    private val navigation: INotificationPreviewNavigation
) : BasePresenter<INotificationPreviewView>(), INotificationPreviewActionListener {

    /**
     * Null for a missing or empty feature name and for "notificationCenter", which
     * NotificationCenterActivity passes for messages without a feature; any other name is returned
     * as it is.
     */
    private val targetFeature: String?
        get() = arguments.notificationTargetFeature?.takeIf { it.isNotEmpty() && it != NOTIFICATION_CENTER }

    override fun setView(view: INotificationPreviewView?) {
        super.setView(view)
        view?.displayData(createViewModel())
        // The write runs on a new plain thread each time setView is called, with or without a
        // view, and nothing waits for it.
        Thread { notificationDao.markAsRead(arguments.notificationId) }.start()
    }

    override fun onButtonClicked() {
        val feature = targetFeature
        // Falls back to the app also when navigation has no screen for the feature, so a click
        // always leads somewhere.
        if (feature == null || !navigation.goToFeature(feature, arguments.notificationTargetFeatureId)) {
            navigation.goToApp()
        }
    }

    private fun createViewModel() = NotificationPreviewViewModel().apply {
        titleText = arguments.notificationTitle
        // notificationDate is read as epoch milliseconds and formatted for the device locale as a
        // medium date with a short time.
        dateText = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(arguments.notificationDate))
        messageText = arguments.notificationText
        buttonText = context.getString(if (targetFeature == null) R.string.go_to_app else R.string.go_to_feature)
        icon = BrandingDrawableFactory.getDashboardLogoDrawable(context)
        iconBg = NotificationsDrawableFactory.getBrandedNotificationsDrawable(context)
        iconPadding = context.resources.getDimensionPixelSize(R.dimen.notification_icon_padding)
    }

    private companion object {
        const val NOTIFICATION_CENTER = "notificationCenter"
    }
}
