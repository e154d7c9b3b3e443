/*
 * Lists the signed-in user's stored notifications and lets the user open them or delete several at
 * once. Each resume reloads the rows through NotificationDao and sets four visibility flags from
 * whether the list is empty and whether the phone allows the app's notifications. In selection
 * mode, taps toggle each row's isActionModeSelected flag, and Delete removes the flagged rows and
 * reloads. The adapter's items, those flags and the actionMode field are the state these paths
 * share.
 */
package com.tortevo.mobile.notificationcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.format.DateUtils
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.databinding.ViewNotificationCenterListBinding
import com.tortevo.mobile.notification_preview.NotificationPreviewActivity
import com.tortevo.mobile.notification_preview.NotificationPreviewArguments
import com.tortevo.mobile.notificationcenter.dao.NotificationDao
import com.tortevo.mobile.notificationcenter.listeners.INotificationCenterActionListener
import com.tortevo.mobile.notificationcenter.model.Notification
import com.tortevo.mobile.notificationcenter.usecases.INotificationsUseCase
import com.tortevo.mobile.notificationcenter.util.NotificationsDrawableFactory
import com.tortevo.mobile.notificationcenter.view.NotificationItemView
import com.tortevo.mobile.notificationcenter.viewmodel.NotificationScreenViewModel
import com.tortevo.mobile.notificationcenter.viewmodel.NotificationViewModel
import dagger.android.AndroidInjection
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import javax.inject.Inject
import javax.inject.Provider

/**
 * The notification center (Features "notificationCenter"): the member's saved messages, newest first; a tap opens
 * a message's preview, a long press starts the selection whose action deletes the selected messages. When the
 * phone mutes the app's notifications, it asks to turn them on.
 */
class NotificationCenterActivity : ActivityBase2(), INotificationCenterActionListener {

    /**
     * Every read, mark and delete on this screen goes through this table.
     */
    @Inject
    lateinit var notificationDao: NotificationDao

    @Inject
    lateinit var notificationsUseCase: INotificationsUseCase

    @Inject
    lateinit var brandConfig: IBrandConfig

    /**
     * Read through the Provider on each load, so the uuid is that of the user signed in at that
     * moment.
     */
    @Inject
    lateinit var credentials: Provider<UserCredentials>

    private lateinit var binding: ViewNotificationCenterListBinding
    private val adapter = NotificationsAdapter()
    /**
     * Cancelled in onDestroy, so pending loads and deletes stop with the activity.
     */
    private val scope = MainScope()
    /**
     * Non-null only while selection mode is open; taps and long presses branch on it.
     */
    internal var actionMode: ActionMode? = null

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewNotificationCenterListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.notification_center)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpNavigationArrow(supportActionBar)
        binding.listener = this
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        loadNotifications()
    }

    override fun onDestroy() {
        // Cancelled before super, so no coroutine of this scope resumes into the destroyed views.
        scope.cancel()
        super.onDestroy()
    }

    private fun loadNotifications() {
        // With no credentials or no uuid the method returns and leaves the list and views as they
        // were.
        val userUuid = credentials.get()?.uuid ?: return
        scope.runWithCoroutine {
            val notifications = runAsyncAwait { notificationDao.getNotifications(userUuid) }
            adapter.items = notifications.toMutableList()
            adapter.notifyDataSetChanged()
            val enabled = notificationsUseCase.areNotificationsEnabled()
            // Example: muted with three rows shows the list plus the request header; muted with
            // none shows only the request screen; allowed with none shows only the empty view.
            binding.viewModel = NotificationScreenViewModel().apply {
                isDataViewVisible = notifications.isNotEmpty()
                isEmptyViewVisible = enabled && notifications.isEmpty()
                isRequestHeaderViewVisible = !enabled && notifications.isNotEmpty()
                isRequestScreenViewVisible = !enabled && notifications.isEmpty()
                requestDescriptionText = getString(R.string.phone_notifications_are_muted)
            }
        }
    }

    /**
     * Marks the row read in its own coroutine without waiting, and starts the preview at once.
     */
    private fun openNotification(notification: Notification) {
        scope.runWithCoroutine {
            runAsyncAwait { notificationDao.markAsRead(notification.id) }
        }
        // A row without a feature passes NOTIFICATION_CENTER, which the preview presenter treats
        // as no target, so its button opens the app.
        startActivity(NotificationPreviewActivity.createIntent(this, NotificationPreviewArguments(notification.id,
            brandConfig.brandName(), notification.featureName ?: NOTIFICATION_CENTER, notification.featureId ?: "",
            notification.message, notification.processedAt, notification.isNearby, notification.receiverUuid)))
    }

    /**
     * Flips one row, then counts all rows: at zero the mode ends, otherwise the title shows the
     * count, e.g. "2".
     */
    private fun toggleSelection(notification: Notification) {
        notification.isActionModeSelected = !notification.isActionModeSelected
        adapter.notifyDataSetChanged()
        val selected = adapter.items.count { it.isActionModeSelected }
        if (selected == 0) actionMode?.finish() else actionMode?.title = selected.toString()
    }

    /**
     * The ids are gathered before finish(), because finishing runs onDestroyActionMode and clears
     * every selection flag; in the reverse order nothing would be deleted.
     */
    private fun deleteSelected() {
        val ids = adapter.items.filter { it.isActionModeSelected }.map { it.id }
        actionMode?.finish()
        scope.runWithCoroutine {
            runAsyncAwait { notificationDao.deleteNotifications(ids) }
            // Reloads only after the delete returns, so the removed rows are gone from the new
            // list.
            loadNotifications()
        }
    }

    /**
     * Adds one Delete item, never changes the menu afterwards, and cleans up however the mode
     * closes.
     */
    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            menu.add(Menu.NONE, MENU_DELETE, Menu.NONE, R.string.delete)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            if (item.itemId != MENU_DELETE) return false
            deleteSelected()
            return true
        }

        // Clearing the field lets the next long press start a new mode, and clearing the flags
        // removes every row's highlight.
        override fun onDestroyActionMode(mode: ActionMode) {
            actionMode = null
            adapter.items.forEach { it.isActionModeSelected = false }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Opens the system's notification settings for this app's package.
     */
    override fun onEnableNotificationsClicked() {
        startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName))
    }

    override fun getAnalyticsScreenName(): String = "Notification Center"

    private inner class NotificationsAdapter : RecyclerView.Adapter<NotificationsAdapter.Holder>() {

        var items: MutableList<Notification> = mutableListOf()

        inner class Holder(val view: NotificationItemView) : RecyclerView.ViewHolder(view.rootView)

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = NotificationItemView()
            view.initViewComponents(parent.context, parent, false)
            return Holder(view)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val notification = items[position]
            // Listeners are set again on every bind because they capture this position's
            // notification.
            holder.view.setActionsListener {
                if (actionMode != null) toggleSelection(notification) else openNotification(notification)
            }
            // Returns true so the long press is consumed; the first one opens the mode and selects
            // the row.
            holder.view.rootView.setOnLongClickListener {
                if (actionMode == null) actionMode = startSupportActionMode(actionModeCallback)
                toggleSelection(notification)
                true
            }
            holder.view.displayData(NotificationViewModel().apply {
                title = brandConfig.brandName()
                message = notification.message
                dateText = DateUtils.getRelativeTimeSpanString(notification.processedAt).toString()
                icon = NotificationsDrawableFactory.getBrandedNotificationsDrawable(this@NotificationCenterActivity)
                // Rows that name a feature show the deep-link indicator.
                isDeepLinkIndicatorNeeded = notification.featureName != null
                backgroundColor = if (notification.isActionModeSelected)
                    ContextCompat.getColor(this@NotificationCenterActivity, R.color.notification_selected_background) else 0
            })
        }
    }

    companion object {
        /**
         * Must equal the preview presenter's value of the same name, since the presenter compares
         * against it.
         */
        private const val NOTIFICATION_CENTER = "notificationCenter"
        private const val MENU_DELETE = 1

        fun createIntent(context: Context): Intent = Intent(context, NotificationCenterActivity::class.java)
    }
}
