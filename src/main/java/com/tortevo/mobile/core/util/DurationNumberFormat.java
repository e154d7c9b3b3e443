/*
 * Formats values that hold durations in seconds by passing each to
 * WorkoutPropertiesFormat.elapsedTime with the interval filter given at construction. Long values
 * go through the double path, and parsing throws.
 */
package com.tortevo.mobile.core.util;

import com.tortevo.mobile.workouts.model.WorkoutsParameters;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;

/**
 * Durations given in seconds, as WorkoutPropertiesFormat.elapsedTime shows them for the kind of row; no label for
 * an empty bar.
 */
public class DurationNumberFormat extends NumberFormat {

    private final WorkoutsParameters.IntervalFilter intervalFilter;

    public DurationNumberFormat(WorkoutsParameters.IntervalFilter intervalFilter) {
        this.intervalFilter = intervalFilter;
    }

    @Override
    public StringBuffer format(double number, StringBuffer toAppendTo, FieldPosition pos) {
        // Zero appends nothing. Other values are rounded to whole seconds first, so 59.6 becomes
        // 60.
        return number == 0 ? toAppendTo
                : toAppendTo.append(WorkoutPropertiesFormat.elapsedTime((int) Math.round(number), intervalFilter));
    }

    @Override
    public StringBuffer format(long number, StringBuffer toAppendTo, FieldPosition pos) {
        return format((double) number, toAppendTo, pos);
    }

    @Override
    public Number parse(String source, ParsePosition parsePosition) {
        throw new UnsupportedOperationException("durations are only shown");
    }
}
