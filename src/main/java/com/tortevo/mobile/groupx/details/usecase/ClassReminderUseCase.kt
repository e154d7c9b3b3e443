/*
 * Schedules, cancels and checks a reminder for one class, which ClassReminderWorker runs through
 * WorkManager. All three methods build the same unique work name from the class id. A reminder
 * added for a class is therefore the one later cancelled or queried, and adding it again replaces
 * any pending one. The work carries a localized message, the class id and the user uuid as input
 * data.
 */
package com.tortevo.mobile.groupx.details.usecase

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.tortevo.mobile.R
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.groupx.details.worker.ClassReminderWorker
import com.tortevo.mobile.groupx.model.GroupXClass
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@ScreenScope
class ClassReminderUseCase(private val systemUtils: ISystemUtils,
                           private val userCredentials: UserCredentials?,
                           private val dateTimeUseCase: IDateTimeUseCase,
                           private val context: Context) : IClassReminderUseCase {

    override fun addPushReminderForClass(groupXClass: GroupXClass, timeZone: TimeZone) {

        val dateText = dateTimeUseCase.formatDate(Date(groupXClass.brief.startDateTime), timeZone, DateTimeUseCase.FormattingType.DATE_MEDIUM_WITH_DAY)
        val timeText = dateTimeUseCase.formatTime(context, Date(groupXClass.brief.startDateTime), timeZone)
        val instructorName = groupXClass.brief.instructor?.fullName

        // A missing or empty instructor name falls back to the string that has no instructor part.
        val pushText = instructorName?.takeIf { it.isNotEmpty() }?.let {
            context.getString(R.string.available_for_booking_S_on_S_at_S_with_S, groupXClass.brief.name, dateText, timeText, instructorName)
        } ?: context.getString(R.string.available_for_booking_S_on_S_at_S, groupXClass.brief.name, dateText, timeText)
        val message = "$pushText ${context.getString(R.string.watchOS_would_you_like_to_book_a_spot)}"

        // The input keys are plain strings here. When there are no user credentials, the uuid is
        // an empty string.
        val data = Data.Builder()
            .putString("id_extra", groupXClass.id)
            .putString("message_extra", message)
            .putString("user_uuid_extra", userCredentials?.uuid ?: "")
            .build()

        // The reminder fires when the booking window opens
        val bookingWindowStart = groupXClass.details?.bookingWindowStart.orZero()
        // The delay is the booking window start minus the current time, in milliseconds. For
        // example, a start of 1,000,000 and a current time of 400,000 give a delay of 600,000.
        val delay = Date(bookingWindowStart.toLong()).time - systemUtils.currentTime()

        val workName = ClassReminderWorker.getWorkName(groupXClass.id)
        val notificationWork = OneTimeWorkRequest.Builder(ClassReminderWorker::class.java)
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .setInputData(data)
            .addTag(workName)
            .build()

        // REPLACE drops any pending reminder with this name, so a class never has two queued
        // reminders.
        WorkManager.getInstance()
            .beginUniqueWork(workName, ExistingWorkPolicy.REPLACE, notificationWork)
            .enqueue()
    }

    override fun removePushReminderForClass(classId: String) {
        WorkManager.getInstance().cancelUniqueWork(ClassReminderWorker.getWorkName(classId))
    }

    override fun isPushReminderEnabled(classId: String): Boolean {
        // get() blocks the calling thread until WorkManager answers the query.
        val works = WorkManager.getInstance()
            .getWorkInfosForUniqueWork(ClassReminderWorker.getWorkName(classId))
            .get()

        val workState = works.firstOrNull()?.state

        // Only an enqueued or running reminder counts as enabled. No work, or work that has
        // finished or been cancelled, returns false.
        return workState == WorkInfo.State.ENQUEUED
                || workState == WorkInfo.State.RUNNING
    }
}
