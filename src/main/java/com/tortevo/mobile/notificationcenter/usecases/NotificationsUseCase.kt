/*
 * Saves incoming messages for a user and posts them as one system notification that opens a
 * preview screen when tapped. saveAndShowNotification does its work in a GlobalScope coroutine. It
 * fills in defaults, stores the record through NotificationDao, then builds the notification using
 * an unread count queried from the same DAO, and finally drops the cached notification list. Every
 * post uses one fixed notification id, so a newer message replaces the one on screen, and
 * cancelUnreadNotifications removes it. areNotificationsEnabled checks the app-wide setting and,
 * from Android 8, the channel importance.
 */
package com.tortevo.mobile.notificationcenter.usecases

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.text.HtmlCompat
import com.tortevo.mobile.R
import com.tortevo.mobile.core.dynamic_branding.BrandingBitmapFactory
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.BitmapUtils
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.notification_preview.NotificationPreviewActivity
import com.tortevo.mobile.notification_preview.NotificationPreviewArguments
import com.tortevo.mobile.notificationcenter.dao.NotificationDao
import com.tortevo.mobile.notificationcenter.model.Notification
import java.util.Random
import java.util.UUID
import kotlinx.coroutines.GlobalScope

class NotificationsUseCase(
    private val context: Context,
    private val brandConfig: IBrandConfig,
    private val notificationDao: NotificationDao,
    private val systemUtils: ISystemUtils
) : INotificationsUseCase {
    /**
     * Looked up from the context on first use only; later calls reuse the same manager.
     */
    private val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * All channel, notify and cancel calls go through this accessor rather than reading the
     * property directly.
     */
    @JvmName("notificationManagerOf")
    private fun getNotificationManager(): NotificationManager = notificationManager

    override fun saveAndShowNotification(id: String?, message: String, featureType: String?, featureId: String?,
                                         userUuid: String, icon: String?, isNearby: Boolean) {
        GlobalScope.runWithCoroutine {

            // The default applies only to the displayed notification and its preview intent.
            // saveNotification still receives the original featureType, so an empty or null value
            // is stored as given while the preview gets "notificationCenter".
            var notificationFeatureType = featureType
            if (notificationFeatureType.isNullOrEmpty()) {
                notificationFeatureType = "notificationCenter"
            }

            // A null or empty id becomes a random UUID, and that one value is used for both the
            // stored record and the preview intent.
            var notificationId = id
            if (notificationId.isNullOrEmpty()) {
                notificationId = UUID.randomUUID().toString()
            }

            // One timestamp is shared by the stored record and the preview arguments, so both show
            // the same time.
            val proceedAt = systemUtils.currentTime()
            saveNotification(notificationId, userUuid, message, proceedAt, featureType, featureId, icon, isNearby)

            // The unread count is queried only after saveNotification has run. A null featureId
            // becomes an empty string for the intent.
            showNotification(notificationId, brandConfig.brandName(), message, notificationFeatureType, featureId ?: "",
                    notificationDao.getUnreadCount(userUuid), proceedAt, isNearby, userUuid)

            // Clears the cached notification list so the next load reads the DAO again and
            // includes this message.
            CacheStrategy.clearCacheByKey("LOAD_NOTIFICATIONS_CACHE_KEY")
        }
    }

    private suspend fun saveNotification(id: String, userUuid: String, theMessage: String, proceedAt: Long,
                                         featureType: String?, featureId: String?, theIcon: String?, isNearby: Boolean) {
        runAsyncAwait {
            val notification = Notification(id, userUuid, theMessage, proceedAt, featureType, featureId,
                    theIcon, false, false, isNearby, null)
            notificationDao.save(notification)
        }
    }

    private suspend fun showNotification(id: String, theTitle: String, theMessage: String, featureType: String,
                                         featureId: String, unreadCount: Int, proceedAt: Long, isNearby: Boolean,
                                         receiverUuid: String) {
        runAsyncAwait {
            val largeIcon = BrandingBitmapFactory.getNotificationLargeIcon(context)
            // The branded large icon is tinted with the main dynamic color before it is attached
            // to the builder.
            BitmapUtils.tintImage(largeIcon, BrandingColorFactory.getMainDynamicColor(context))

            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // The message is parsed as HTML, so markup appears as styled text in both the
            // collapsed and expanded views.
            val spannedText = HtmlCompat.fromHtml(theMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val builder = NotificationCompat.Builder(context, GENERAL_NOTIFICATIONS_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setLargeIcon(largeIcon)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(spannedText))
                    .setContentTitle(theTitle)
                    .setContentIntent(createContentIntent(id, theTitle, featureType, featureId, theMessage, proceedAt, isNearby, receiverUuid))
                    .setContentText(spannedText)
                    .setSound(defaultSoundUri)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                    .setAutoCancel(true)

            // The subtext only appears when more than one message is unread. For example, 3 unread
            // fills the D_new_messages string with 3, while 1 shows no subtext.
            if (unreadCount > 1) builder.setSubText(context.getString(R.string.D_new_messages, unreadCount))

            // The channel is created on every post from Android 8 on; creating a channel whose id
            // already exists does not reset an importance the user has changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(GENERAL_NOTIFICATIONS_CHANNEL_ID,
                        context.getString(R.string.android_general_notifications),
                        NotificationManager.IMPORTANCE_DEFAULT)

                channel.setShowBadge(true)
                getNotificationManager().createNotificationChannel(channel)
            }

            val notification = builder.build()
            // Because NOTIFICATION_ID is fixed, this replaces any notification posted earlier by
            // this class.
            getNotificationManager().notify(NOTIFICATION_ID, notification)
        }
    }

    private fun createContentIntent(id: String, title: String, featureType: String, featureId: String,
                                    message: String, proceedAt: Long, isNearby: Boolean, receiverUuid: String): PendingIntent {
        val notificationPreviewArguments = NotificationPreviewArguments(id, title, featureType, featureId, message,
                proceedAt, isNearby, receiverUuid)
        val intent = NotificationPreviewActivity.createIntent(context, notificationPreviewArguments)
        // NO_HISTORY keeps the preview activity out of the back stack once the user leaves it.
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        // A random request code gives each PendingIntent its own identity. Otherwise
        // FLAG_UPDATE_CURRENT would overwrite the extras of earlier notifications' intents with
        // the newest message.
        return PendingIntent
                .getActivity(context, Random().nextInt(Int.MAX_VALUE), intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun cancelUnreadNotifications() {
        getNotificationManager().cancel(NOTIFICATION_ID)
    }

    override fun areNotificationsEnabled(): Boolean {
        val notificationManager = NotificationManagerCompat.from(context)
        // If notifications are off for the whole app, the channel setting is not consulted.
        if (!notificationManager.areNotificationsEnabled()) return false

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true

        // if device version is >= Android 8 OREO we also need to check current notification
        // channel settings
        val channel = getNotificationManager().getNotificationChannel(GENERAL_NOTIFICATIONS_CHANNEL_ID)
        return channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE
        // in case if the app channel is absent channel == null
    }

    companion object {
        private const val GENERAL_NOTIFICATIONS_CHANNEL_ID = "tortevo_channel_id_1"
        /**
         * notify and cancel share this id, which is what lets cancelUnreadNotifications remove the
         * posted message.
         */
        private const val NOTIFICATION_ID = 1273
    }
}
