// Stand-in for databinding-adapters' DatePickerBindingAdapter (not served).
package androidx.databinding.adapters;

import android.widget.DatePicker;

import androidx.databinding.InverseBindingListener;

public class DatePickerBindingAdapter {
    /**
     * Shows the date (a year or day of 0 keeps the picker's own) and installs listener; the
     * inverse listeners given are told after it when the year, month or day changes.
     */
    public static void setListeners(DatePicker view, int year, int month, int day,
            final DatePicker.OnDateChangedListener listener, final InverseBindingListener yearChanged,
            final InverseBindingListener monthChanged, final InverseBindingListener dayChanged) {
        if (year == 0) {
            year = view.getYear();
        }
        if (day == 0) {
            day = view.getDayOfMonth();
        }
        final int[] shown = {year, month, day};
        view.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker picker, int newYear, int newMonth, int newDay) {
                if (listener != null) {
                    listener.onDateChanged(picker, newYear, newMonth, newDay);
                }
                if (yearChanged != null && newYear != shown[0]) {
                    yearChanged.onChange();
                }
                if (monthChanged != null && newMonth != shown[1]) {
                    monthChanged.onChange();
                }
                if (dayChanged != null && newDay != shown[2]) {
                    dayChanged.onChange();
                }
                shown[0] = newYear;
                shown[1] = newMonth;
                shown[2] = newDay;
            }
        });
    }
}
