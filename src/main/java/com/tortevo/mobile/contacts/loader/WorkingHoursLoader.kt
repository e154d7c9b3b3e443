/*
 * Loads a club's working hours in the background and returns them in week order, starting from the
 * calendar's first day of the week. Rows come from WorkingHoursStorageDAO. A single TEXT row is
 * returned as it is. Otherwise each weekday's short name picks its row, and days without a row are
 * left out. AbstractLoader ties the loader to the WorkingHours content URI.
 */
package com.tortevo.mobile.contacts.loader

import android.content.Context
import com.tortevo.mobile.contacts.model.Hours
import com.tortevo.mobile.contacts.model.Weekday
import com.tortevo.mobile.core.storage.StorageContract
import com.tortevo.mobile.core.storage.dao.WorkingHoursStorageDAO
import com.tortevo.mobile.core.ui.loader.AbstractLoader
import java.util.Calendar
import java.util.TimeZone

class WorkingHoursLoader(context: Context, private val clubUuid: String) :
    AbstractLoader<List<@JvmSuppressWildcards Hours>>(context, StorageContract.WorkingHours.CONTENT_URI) {

    override fun loadInBackground(): List<Hours> {
        val workingHours: List<Hours>? = WorkingHoursStorageDAO(context)
            .getWorkingHoursForClub(clubUuid)
        if (!workingHours.isNullOrEmpty()) {
            // A lone TEXT row holds free text instead of per-day hours, so there is nothing to
            // order.
            val isDaysInfoNotPresented = workingHours.size == 1 && workingHours[0]
                .weekDay == Weekday.TEXT
            if (isDaysInfoNotPresented) {
                return workingHours
            }
            val sortedHours = arrayListOf<Hours>()
            val calendar = Calendar.getInstance()
            // The calendar is set to midnight UTC and then moved to firstDayOfWeek. With a
            // Monday-first locale, the seven steps give Mon, Tue, Wed, Thu, Fri, Sat, Sun.
            calendar.timeZone = TimeZone.getTimeZone("UTC")
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar.clear(Calendar.MINUTE)
            calendar.clear(Calendar.SECOND)
            calendar.clear(Calendar.MILLISECOND)
            calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
            // Order the days starting from the locale's first day of the week
            for (i in 0..6) {
                val weekday = mapDayOfWeekToDayName(calendar[Calendar.DAY_OF_WEEK])
                // Only the first row for a weekday is kept. Duplicate rows, and rows whose weekDay
                // is null or matches no name, are dropped.
                val dayInfo = workingHours.firstOrNull { it.weekDay?.weekdayName == weekday }
                if (dayInfo != null) sortedHours.add(dayInfo)
                calendar.add(Calendar.DAY_OF_WEEK, 1)
            }
            return sortedHours
        }
        // A null or empty result from storage gives an empty list.
        return arrayListOf()
    }

    private fun mapDayOfWeekToDayName(dayOfWeek: Int): String = when (dayOfWeek) {
        Calendar.MONDAY -> "Mon"
        Calendar.TUESDAY -> "Tue"
        Calendar.WEDNESDAY -> "Wed"
        Calendar.THURSDAY -> "Thu"
        Calendar.FRIDAY -> "Fri"
        Calendar.SATURDAY -> "Sat"
        Calendar.SUNDAY -> "Sun"
        else -> "Wed"
    }
}
