package com.tortevo.mobile.notificationcenter.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tortevo.mobile.notificationcenter.model.Notification

/**
 * The notifications table: the pushes a user received, kept for the notification center.
 */
@Dao
interface NotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(notification: Notification)

    /** How many of the user's notifications are not read yet (the app icon's badge). */
    @Query("SELECT COUNT(*) FROM notifications WHERE receiverUuid = :userUuid AND isRead = 0")
    fun getUnreadCount(userUuid: String): Int

    /** The user's notifications, newest first (the notification center's list). */
    @Query("SELECT * FROM notifications WHERE receiverUuid = :userUuid ORDER BY processedAt DESC")
    fun getNotifications(userUuid: String): List<Notification>

    /** The user's newest notification (the dashboard widget), or null. */
    @Query("SELECT * FROM notifications WHERE receiverUuid = :userUuid ORDER BY processedAt DESC LIMIT 1")
    fun getLatestNotification(userUuid: String): Notification?

    @Query("UPDATE notifications SET isRead = 1, isSeen = 1 WHERE id = :id")
    fun markAsRead(id: String)

    @Query("DELETE FROM notifications WHERE id IN (:ids)")
    fun deleteNotifications(ids: List<String>)
}
