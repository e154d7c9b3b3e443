/*
 * Binds each Interval to a row and keeps the set of selected intervals, which bindView reads to
 * mark rows as activated. The selection methods change only the set, so a row's look changes only
 * when that row is bound again.
 */
package com.tortevo.mobile.workouts.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.workouts.model.Interval;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The rows of the workouts list: when (the workout or the period), what (category or number of workouts), and its
 * totals; selected rows (for deleting) are marked.
 */
public class WorkoutsListAdapter extends SingleTypeAdapter<Interval> {

    /**
     * A HashSet, so membership depends on Interval's equals and hashCode.
     */
    private final Set<Interval> selected = new HashSet<>();

    public WorkoutsListAdapter(@NonNull Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    protected void bindView(@NonNull View view, Interval item, int position) {
        Context context = getContext();
        ((TextView) view.findViewById(R.id.workout_date)).setText(DateTimeUtils.formatWorkoutInterval(item));
        // A single workout is named by its category, or by its device type when there is no
        // category; any other filter shows the number of workouts.
        String title = item.getIntervalFilter() == WorkoutsParameters.IntervalFilter.SINGLE
                ? (item.getCategoryName() != null ? item.getCategoryName() : item.getDeviceTypeLocalizeTitle(context))
                : context.getString(R.string.workouts_count_D, item.getTotalWorkouts());
        ((TextView) view.findViewById(R.id.workout_name)).setText(title);
        // Minutes are getTotalDuration divided by 60, e.g. 1800 gives 30.
        StringBuilder totals = new StringBuilder(context.getString(R.string.workout_calories_D, item.getTotalCalories()))
                .append("  ").append(context.getString(R.string.workout_minutes_D, item.getTotalDuration() / 60));
        // Distance is added only when both value and unit exist, with two decimals in the device
        // locale, e.g. 5.0 and "km" give "5.00 km".
        if (item.getTotalDistance() != null && item.getDistanceUnit() != null) {
            totals.append("  ").append(String.format(Locale.getDefault(), "%.2f %s", item.getTotalDistance(), item.getDistanceUnit()));
        }
        ((TextView) view.findViewById(R.id.workout_totals)).setText(totals);
        view.setActivated(selected.contains(item));
    }

    public void setItemSelected(Interval interval) {
        selected.add(interval);
    }

    public void setItemUnSelected(Interval interval) {
        selected.remove(interval);
    }

    public void removeAllSelection() {
        selected.clear();
    }
}
