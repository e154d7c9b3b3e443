/*
 * Runs as a WorkManager job that posts one notification and finishes. It reads the class id and
 * message from its input data. On API 26 and up it makes sure the channel exists, then builds an
 * auto-cancelling notification whose tap opens the app's launch activity. The class id's hash
 * serves as both the notification id and the PendingIntent request code, which links each
 * notification to its class.
 */
package com.tortevo.mobile.groupx.details.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tortevo.mobile.R

/**
 * Shows the reminder ClassReminderUseCase scheduled: the class is now open for booking. A tap opens the app.
 * Input: the class id, the message and the user's uuid.
 */
class ClassReminderWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // A missing id or message ends the job as failed before anything is posted, and
        // WorkManager does not retry a failed result.
        val classId = inputData.getString(ID_EXTRA) ?: return Result.failure()
        val message = inputData.getString(MESSAGE_EXTRA) ?: return Result.failure()
        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating one that already exists changes nothing except
        // possibly its name, so repeating this on each run is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                applicationContext.getString(R.string.class_reminders_channel), NotificationManager.IMPORTANCE_DEFAULT))
        }
        // Null when the package has no launch activity. In that case the notification is posted
        // with no tap action.
        val launch = applicationContext.packageManager.getLaunchIntentForPackage(applicationContext.packageName)
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .apply {
                if (launch != null) {
                    // The per-class request code gives each class its own PendingIntent.
                    // FLAG_UPDATE_CURRENT refreshes one that already exists, and API 31 and up
                    // require a mutability flag.
                    setContentIntent(PendingIntent.getActivity(applicationContext, classId.hashCode(), launch,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                }
            }
            .build()
        // A second reminder for the same class replaces the first rather than stacking. Two ids
        // whose hashes are equal would also replace each other.
        manager.notify(classId.hashCode(), notification)
        return Result.success()
    }

    companion object {
        const val ID_EXTRA = "id_extra"
        const val MESSAGE_EXTRA = "message_extra"
        const val USER_UUID_EXTRA = "user_uuid_extra"
        private const val CHANNEL_ID = "class_reminders"

        /**
         * Builds a unique work name per class: id 42 gives ClassReminderWorker_42, so enqueueing
         * or cancelling under that name touches only that class's job.
         */
        @JvmStatic
        fun getWorkName(classId: String): String = "ClassReminderWorker_$classId"
    }
}
