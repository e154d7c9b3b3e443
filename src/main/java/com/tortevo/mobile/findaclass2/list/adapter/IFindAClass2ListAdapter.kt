/*
 * Contract of the class list adapter: callers hand it the user's location, club schedules with a
 * show flag and the classes to display, and can map a row position back to its date.
 */
package com.tortevo.mobile.findaclass2.list.adapter

import com.tortevo.mobile.core.usecases.model.LocationExt
import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import java.util.Date

interface IFindAClass2ListAdapter {
    fun setLocation(location: LocationExt)
    fun setClubSchedules(schedules: List<Schedule>, show: Boolean)
    fun setDataToDisplay(classes: List<CanonicalClass>)
    /**
     * Returns null when the position maps to no date.
     */
    fun getDateByPosition(position: Int): Date?
}
