package com.tortevo.mobile.core.util;

import com.tortevo.mobile.workouts.model.WorkoutsParameters;

import java.util.Locale;

/**
 * The totals of a workout or period as the workout screens show them.
 */
public final class WorkoutPropertiesFormat {

    private WorkoutPropertiesFormat() {
    }

    public static String calories2(int calories) {
        return String.format(Locale.getDefault(), "%,d", calories);
    }

    /**
     * A single workout's time as h:mm:ss; a period's (hours add up) as h:mm.
     */
    public static String elapsedTime(int seconds, WorkoutsParameters.IntervalFilter intervalFilter) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        if (intervalFilter == WorkoutsParameters.IntervalFilter.SINGLE) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds % 60);
        }
        return String.format(Locale.getDefault(), "%d:%02d", hours, minutes);
    }

    public static String distance2(Double distance, String noDistance) {
        return distance == null || distance == 0 ? noDistance : String.format(Locale.getDefault(), "%,.2f", distance);
    }
}
