/*
 * Binds each Hours item into list_item_working_hours: the day TextView gets dayName of the item's
 * Weekday, and the time TextView gets its working hours string. dayName turns the model's Weekday
 * into a Calendar constant, which then indexes the weekday names DateFormatSymbols gives for the
 * default locale.
 */
package com.tortevo.mobile.contacts.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.contacts.model.Hours;
import com.tortevo.mobile.contacts.model.Weekday;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * A club's week: one row per day with the day's name (in the user's language) and its opening hours.
 */
public class WorkingHoursAdapter extends SingleTypeAdapter<Hours> {

    public WorkingHoursAdapter(Context context) {
        super(context, R.layout.list_item_working_hours);
    }

    @Override
    protected void bindView(@NonNull View view, Hours item, int position) {
        ((TextView) view.findViewById(R.id.working_hours_day)).setText(dayName(item.getWeekDay()));
        ((TextView) view.findViewById(R.id.working_hours_time)).setText(item.getWorkingHours());
    }

    static String dayName(Weekday weekday) {
        // Null and TEXT get an empty day name, so such a row shows only its hours text.
        if (weekday == null || weekday == Weekday.TEXT) {
            return "";
        }
        // getWeekdays is indexed by the Calendar constants, 1 for Sunday through 7 for Saturday,
        // and index 0 is empty. For example, MONDAY maps to index 2, which holds the locale's name
        // for Monday.
        return new DateFormatSymbols().getWeekdays()[calendarDay(weekday)];
    }

    private static int calendarDay(Weekday weekday) {
        switch (weekday) {
            case MONDAY:
                return Calendar.MONDAY;
            case TUESDAY:
                return Calendar.TUESDAY;
            case WEDNESDAY:
                return Calendar.WEDNESDAY;
            case THURSDAY:
                return Calendar.THURSDAY;
            case FRIDAY:
                return Calendar.FRIDAY;
            case SATURDAY:
                return Calendar.SATURDAY;
            // SUNDAY, and any value not listed above, falls through to the default and is shown as
            // Sunday.
            default:
                return Calendar.SUNDAY;
        }
    }
}
