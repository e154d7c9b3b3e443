/*
 * Loads the newest stored notification for the signed-in member in a coroutine, then builds one
 * tile view model from three inputs: that notification, two close flags, and whether notifications
 * are enabled for the app. Each close click sets its flag and rebuilds the model from the cached
 * notification without querying again. The tile's own clicks are passed on to
 * INotificationWidgetNavigation or to the view.
 */
package com.tortevo.mobile.notificationcenter.widget.presenter

import android.content.Context
import android.text.format.DateUtils
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.notificationcenter.dao.NotificationDao
import com.tortevo.mobile.notificationcenter.model.Notification
import com.tortevo.mobile.notificationcenter.usecases.INotificationsUseCase
import com.tortevo.mobile.notificationcenter.util.NotificationsDrawableFactory
import com.tortevo.mobile.notificationcenter.widget.listener.INotificationWidgetActionsListener
import com.tortevo.mobile.notificationcenter.widget.view.INotificationWidgetView
import com.tortevo.mobile.notificationcenter.widget.viewmodel.NotificationWidgetViewModel
import kotlinx.coroutines.GlobalScope
import javax.inject.Inject
import javax.inject.Provider

/**
 * Implemented by the widget fragment and supplied to the presenter through
 * NotificationWidgetModule.
 */
interface INotificationWidgetNavigation {
    fun openNotificationCenter()
    fun openNotificationSettings()
}

/**
 * Shows the member's latest message (from the notifications table) or, while the phone mutes the app's
 * notifications, the request to turn them on; each card can be closed for as long as the widget lives.
 */
@ScreenScope
class NotificationWidgetPresenter @Inject constructor(
    private val context: Context,
    private val notificationDao: NotificationDao,
    private val notificationsUseCase: INotificationsUseCase,
    private val brandConfig: IBrandConfig,
    private val credentials: Provider<UserCredentials>,
    private val navigation: INotificationWidgetNavigation
) : BasePresenter<INotificationWidgetView>(), INotificationWidgetActionsListener {

    /**
     * Set once per load. show() reads it so that close clicks can redraw without a new query.
     */
    private var latest: Notification? = null
    private var notificationClosed = false
    private var requestClosed = false

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // With no signed-in user nothing is loaded or shown, and the view keeps what it had.
        val userUuid = credentials.get()?.uuid ?: return
        GlobalScope.runWithCoroutine {
            // getLatestNotification returns null when the member has no rows, which hides the
            // message card.
            latest = runAsyncAwait { notificationDao.getLatestNotification(userUuid) }
            show()
        }
    }

    private fun show() {
        val notification = latest
        view?.displayData(NotificationWidgetViewModel().apply {
            // Example: a stored, unclosed notification is shown, and the request is then hidden
            // whatever the settings are.
            isNotificationVisible = notification != null && !notificationClosed
            // With no notification, or after it is closed, the request shows only while it is
            // unclosed and areNotificationsEnabled returns false.
            isRequestVisible = !isNotificationVisible && !requestClosed && !notificationsUseCase.areNotificationsEnabled()
            title = brandConfig.brandName()
            description = notification?.message.orEmpty()
            // Gives a span relative to now, such as "5 minutes ago". dateText stays null when
            // there is no notification.
            dateText = notification?.let { DateUtils.getRelativeTimeSpanString(it.processedAt).toString() }
            icon = NotificationsDrawableFactory.getBrandedNotificationsDrawable(context)
        })
    }

    override fun onNotificationClick() = navigation.openNotificationCenter()

    override fun onCloseNotificationClick() {
        // The flag is never reset here, so the card stays hidden until a new presenter instance is
        // created.
        notificationClosed = true
        show()
    }

    override fun onCloseRequestClick() {
        requestClosed = true
        show()
    }

    override fun onEnableNotificationsClick() {
        // Only asks the view to prompt. The system settings open later, through onOpenSettings.
        view?.showNotificationPermissionRequest()
    }

    override fun onOpenSettings() = navigation.openNotificationSettings()
}
