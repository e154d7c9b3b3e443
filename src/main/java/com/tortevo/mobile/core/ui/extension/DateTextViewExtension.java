/*
 * Built with newInstance and set up with chained setters; extendView then attaches the click
 * handler. The setters only store fields that are read at tap time, so later changes still apply
 * to the next tap. The value field is shared by the dialog and setValue, so the picker reopens on
 * the last date set either way.
 */
package com.tortevo.mobile.core.ui.extension;

import android.app.DatePickerDialog;
import android.widget.TextView;

import com.tortevo.mobile.register.view.PreformatInputPlugin;

import java.util.Calendar;
import java.util.Date;

/**
 * Turns a text view into a date field: a tap opens a date picker, the picked date is written into
 * the view and handed to the listener.
 */
public class DateTextViewExtension {

    public interface ValueChangedListener {
        void onValueChanged(Date date);
    }

    private final PreformatInputPlugin preformatInputPlugin;
    private ValueChangedListener listener;
    private Date maxDate;
    /**
     * The last date set by a pick or by setValue; null until then.
     */
    private Date value;

    private DateTextViewExtension(PreformatInputPlugin preformatInputPlugin) {
        this.preformatInputPlugin = preformatInputPlugin;
    }

    public static DateTextViewExtension newInstance(PreformatInputPlugin preformatInputPlugin) {
        return new DateTextViewExtension(preformatInputPlugin);
    }

    public DateTextViewExtension setValueChangedListener(ValueChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public DateTextViewExtension setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
        return this;
    }

    public void extendView(TextView view) {
        view.setOnClickListener(v -> {
            // The dialog opens on the current value, else on maxDate, else on today, since
            // getInstance starts at the current time.
            Calendar calendar = Calendar.getInstance();
            if (value != null) {
                calendar.setTime(value);
            } else if (maxDate != null) {
                calendar.setTime(maxDate);
            }
            DatePickerDialog dialog = new DatePickerDialog(view.getContext(), (picker, year, month, day) -> {
                Calendar picked = Calendar.getInstance();
                // clear() zeroes every field first, so the resulting Date is midnight in the
                // default time zone with no leftover time of day. The month comes 0-based from the
                // picker, as Calendar expects.
                picked.clear();
                picked.set(year, month, day);
                setValue(view, picked.getTime());
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            if (maxDate != null) {
                // Only the picker enforces the limit; setValue accepts any date.
                dialog.getDatePicker().setMaxDate(maxDate.getTime());
            }
            dialog.show();
        });
    }

    /** Writes the date into the view and tells the listener, as a pick in the dialog does. */
    public void setValue(TextView view, Date date) {
        value = date;
        view.setText(preformatInputPlugin.formatDate(date));
        // Clears any error shown on the view, for example by form validation.
        view.setError(null);
        if (listener != null) {
            listener.onValueChanged(date);
        }
    }
}
