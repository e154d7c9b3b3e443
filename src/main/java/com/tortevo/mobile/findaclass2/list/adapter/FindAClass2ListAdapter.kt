/*
 * Keeps the club schedules and classes it was last given and builds the list's rows from them:
 * schedules first, then the classes, with a day header before the first class of each day. Each
 * row type has a subadapter giving its view, its model and its tap listener; header and loading
 * rows take no taps. Loading rows are added at either end on demand and vanish when the rows are
 * rebuilt, and some position lookups skip them.
 */
package com.tortevo.mobile.findaclass2.list.adapter

import android.content.Context
import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.usecases.model.LocationExt
import com.tortevo.mobile.databinding.ListItemFindAClass2ClassBinding
import com.tortevo.mobile.databinding.ListItemFindAClass2ScheduleBinding
import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.findaclass2.list.listeners.IFindAClass2ListActionsListener
import com.tortevo.mobile.findaclass2.list.listeners.IFindAClass2ListItemActionsListener
import com.tortevo.mobile.findaclass2.list.listeners.IFindAClass2ScheduleListItemActionsListener
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.findaclass2.list.view.TextRowView
import com.tortevo.mobile.findaclass2.list.viewmodel.FindAClass2ListItemClassVM
import com.tortevo.mobile.findaclass2.list.viewmodel.FindAClass2ScheduleListItemVM
import com.tortevo.mobile.groupx.details.viewmodel.spotsLeftColor
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider

/**
 * The class list: the clubs' schedules (web page or PDF) first, then the classes day by day, each day under its
 * date; a loading row at either end while the next or previous weeks load.
 */
@ScreenScope
class FindAClass2ListAdapter @Inject constructor(
    private val context: Context,
    private val actionsListener: @JvmSuppressWildcards Provider<IFindAClass2ListActionsListener>
) : MVPAdapter3<Any>(), IFindAClass2ListAdapter {

    /**
     * Marks a day by its local midnight, as startOfDay gives it.
     */
    private class DayHeader(val date: Date)

    /**
     * A single shared object, so the checks below find loading rows by identity.
     */
    private object Loading

    /**
     * Kept between calls. setClubSchedules must come before setDataToDisplay, because rows are
     * only built there.
     */
    private var schedules: List<Schedule> = emptyList()
    private var classes: List<CanonicalClass> = emptyList()
    private var location: LocationExt? = null

    override fun setLocation(location: LocationExt) {
        this.location = location
    }

    override fun setClubSchedules(schedules: List<Schedule>, show: Boolean) {
        // With show false, the schedules are dropped, not just hidden.
        this.schedules = if (show) schedules else emptyList()
    }

    /**
     * The classes should come sorted by start time. A header is added whenever the day changes, so
     * Mon 9:00, Mon 18:00, Tue 7:00 give Mon, class, class, Tue, class; an unsorted list would
     * repeat day headers.
     */
    override fun setDataToDisplay(classes: List<CanonicalClass>) {
        this.classes = classes
        val rows = mutableListOf<Any>()
        rows.addAll(schedules)
        // Starts as null so that the first class always gets a header.
        var day: Long? = null
        classes.forEach {
            val start = startOfDay(it.groupXClass.brief.startDateTime)
            if (start != day) {
                rows.add(DayHeader(Date(start)))
                day = start
            }
            rows.add(it)
        }
        // Replaces every row, so any loading rows added earlier are gone.
        setData(rows)
    }

    /**
     * Schedules, loading rows and positions outside the list give null.
     */
    override fun getDateByPosition(position: Int): Date? = when (val item = items.getOrNull(position)) {
        is DayHeader -> item.date
        is CanonicalClass -> Date(item.groupXClass.brief.startDateTime)
        else -> null
    }

    /** The row of the first day at or after [date] (-1 when no class comes that late). */
    fun getStartItemPosition(date: Date): Int =
        items.indexOfFirst { it is DayHeader && it.date.time >= startOfDay(date.time) }

    fun getItemByPositionExceptLoadingView(position: Int): Any? = items.getOrNull(position)?.takeIf { it !== Loading }

    fun getItemPosition(item: Any): Int = positionOf(item)

    fun addLoadMoreFooter() {
        // Checking the last row keeps repeated calls from adding a second footer; only the new row
        // is announced to the RecyclerView.
        if (items.lastOrNull() !== Loading) {
            items.add(Loading)
            notifyItemInserted(items.size - 1)
        }
    }

    fun addLoadMoreHeader() {
        if (items.firstOrNull() !== Loading) {
            // Inserting at the top shifts every row down by one, so positions taken before this
            // call are off by one afterwards.
            items.add(0, Loading)
            notifyItemInserted(0)
        }
    }

    /**
     * Uses the device's time zone: 14:30 on a day becomes 00:00 of that same day.
     */
    private fun startOfDay(time: Long): Long = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /**
     * One subadapter per row type; DayHeader and Loading rows show plain text and give no
     * listener.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any>> = listOf(
        Subadapter.create(Schedule::class.java, Transformator.Functional<Schedule, FindAClass2ScheduleListItemVM, IFindAClass2ScheduleListItemActionsListener>(
            { DataBindingView<ListItemFindAClass2ScheduleBinding, FindAClass2ScheduleListItemVM, IFindAClass2ScheduleListItemActionsListener>(R.layout.list_item_find_a_class2_schedule) },
            { schedule, _ -> FindAClass2ScheduleListItemVM().apply { homeClubName = schedule.clubName } },
            { schedule -> IFindAClass2ScheduleListItemActionsListener { actionsListener.get().onScheduleClick(schedule) } }
        )),
        Subadapter.create(DayHeader::class.java, Transformator.Functional<DayHeader, CharSequence, Any>(
            { TextRowView(R.layout.list_item_find_a_class2_date) },
            { header, _ -> DateUtils.formatDateTime(context, header.date.time,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY) },
            { null }
        )),
        Subadapter.create(CanonicalClass::class.java, Transformator.Functional<CanonicalClass, FindAClass2ListItemClassVM, IFindAClass2ListItemActionsListener>(
            { DataBindingView<ListItemFindAClass2ClassBinding, FindAClass2ListItemClassVM, IFindAClass2ListItemActionsListener>(R.layout.list_item_find_a_class2_class) },
            { item, _ -> classViewModel(item) },
            { item -> IFindAClass2ListItemActionsListener { actionsListener.get().onClassSelected(item) } }
        )),
        Subadapter.create(Loading::class.java, Transformator.Functional<Loading, CharSequence, Any>(
            { TextRowView(R.layout.list_item_find_a_class2_loading) },
            { _, _ -> context.getString(R.string.find_a_class2_loading) },
            { null }
        ))
    )

    private fun classViewModel(item: CanonicalClass) = FindAClass2ListItemClassVM().apply {
        val brief = item.groupXClass.brief
        val time = DateFormat.getTimeInstance(DateFormat.SHORT)
        className = brief.name
        // Short times in the device locale joined by a dash, such as "9:00 AM – 10:00 AM" in a US
        // locale.
        classTime = "${time.format(Date(brief.startDateTime))} – ${time.format(Date(brief.endDateTime))}"
        instructorName = item.instructorName
        isChildCare = brief.childCare
        isLivestreamEnabled = brief.liveStreamClass
        val left = brief.spotsLeft
        // With no spotsLeft, the spot count and bar are hidden, leftSpots is 0 and spotsText is
        // null; a missing maxCapacity counts as 0.
        isSpotsVisible = left != null
        isSpotsProgressVisible = left != null
        leftSpots = left ?: 0
        totalSpots = brief.maxCapacity ?: 0
        spotsText = left?.let { context.getString(R.string.class_details_spots_left, it) }
        spotsColor = spotsLeftColor(context, leftSpots, totalSpots)
        // Booked wins over waitlisted, and a waitlisted class without attendee details shows
        // position 0.
        bookingStatusText = when {
            brief.isBooked -> context.getString(R.string.class_details_booked)
            brief.isWaitlisted -> context.getString(R.string.class_details_waitlisted,
                item.groupXClass.attendeeDetails?.waitlistPosition ?: 0)
            else -> null
        }
        isBookingStatusVisible = bookingStatusText != null
        // The status colours are the same for booked and waitlisted classes.
        bookingStatusTextColor = ContextCompat.getColor(context, R.color.classes44_booking_status)
        bookingStatusBgColor = ContextCompat.getColor(context, R.color.classes44_booking_status_bg)
    }
}
