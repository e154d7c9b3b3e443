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
}
