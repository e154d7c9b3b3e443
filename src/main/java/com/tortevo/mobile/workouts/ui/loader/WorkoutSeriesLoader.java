/*
 * Builds bar-chart data for one row of the workouts list. loadInBackground gets the row list for
 * the filters and the workouts inside the interval. It splits the period into bucket start dates,
 * adds each workout into the bucket its UTC start falls in, and turns the sums into series keyed
 * by SeriesType. bucketDates() and bucketOf() must step the same way (days, 7-day steps or
 * months), or bars and totals will not line up.
 */
package com.tortevo.mobile.workouts.ui.loader;

import android.content.Context;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.metrics.DistanceMetric;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.workouts.model.Interval;
import com.tortevo.mobile.workouts.model.SeriesType;
import com.tortevo.mobile.workouts.model.WorkoutChartData;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;
import com.tortevo.mobile.workouts.model.XYDateSeries;
import com.tortevo.mobile.workouts.storage.WorkoutsStorageDAO;
import com.tortevo.mobile.workouts.task.LoadWorkoutsForChartsTask;

import org.achartengine.model.XYSeries;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * The bar series of a row of the workouts list from its stored workouts: a bar a day of a week, a week of a month
 * (weeks counted from the 1st) or a month of a year, with the distance (in the member's unit), the duration
 * (seconds), the calories and the average pace (seconds a distance unit, over the workouts with a distance).
 * Null series while the workouts are not loaded yet.
 */
public class WorkoutSeriesLoader extends AbstractLoader<WorkoutChartData> {

    /**
     * One day in milliseconds: 86,400,000.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    private final Interval interval;
    private final WorkoutsParameters.IntervalFilter intervalFilter;
    private final WorkoutsParameters.SourceFilter sourceFilter;

    public WorkoutSeriesLoader(Context context, Interval interval, WorkoutsParameters.IntervalFilter intervalFilter,
                               WorkoutsParameters.SourceFilter sourceFilter) {
        super(context, StorageContract.Workouts.CONTENT_URI);
        this.interval = interval;
        this.intervalFilter = intervalFilter;
        this.sourceFilter = sourceFilter;
    }

    @Override
    public WorkoutChartData loadInBackground() {
        WorkoutsStorageDAO dao = new WorkoutsStorageDAO(getContext());
        List<Interval> intervals = dao.getIntervals(intervalFilter, sourceFilter);
        // If the stored rows do not contain this interval (compared with equals), the chart data
        // falls back to just this one interval.
        if (!intervals.contains(interval)) {
            intervals = Collections.singletonList(interval);
        }
        List<Interval> workouts = dao.getWorkoutsOf(interval, sourceFilter);
        // Callers must handle a null series map alongside a non-null interval list.
        if (workouts == null) {
            return new WorkoutChartData(intervals, null);
        }
        DistanceMetric metric = TortevoApplication.getInstance().getUserProfile().getMetricSet().distanceMetric;
        // The number of dates fixes the number of bars. If there are no dates, size is 0 and every
        // workout is skipped below.
        List<Date> dates = bucketDates();
        int size = dates.size();
        double[] distance = new double[size];
        double[] duration = new double[size];
        double[] calories = new double[size];
        double[] paceDistance = new double[size];
        double[] paceDuration = new double[size];
        for (Interval workout : workouts) {
            int i = bucketOf(workout.getStartDateUtc());
            // Workouts before the start (floorDiv gives -1 for even 1 ms early) or past the last
            // bucket are left out of every total.
            if (i < 0 || i >= size) {
                continue;
            }
            // Duration and calories count for every workout, but the pace sums only count workouts
            // with a positive distance. For example, 1800 s over 5 units plus 600 s with no
            // distance gives a 2400 s duration bar and a pace of 1800 / 5 = 360.
            duration[i] += workout.getTotalDuration();
            calories[i] += workout.getTotalCalories();
            Double km = workout.getDistanceInTargetMetric(metric);
            if (km != null && km > 0) {
                distance[i] += km;
                paceDistance[i] += km;
                paceDuration[i] += workout.getTotalDuration();
            }
        }
        Map<SeriesType, XYSeries> series = new EnumMap<>(SeriesType.class);
        series.put(SeriesType.DISTANCE, series(SeriesType.DISTANCE, dates, distance));
        series.put(SeriesType.DURATION, series(SeriesType.DURATION, dates, duration));
        series.put(SeriesType.CALORIES, series(SeriesType.CALORIES, dates, calories));
        double[] pace = new double[size];
        for (int i = 0; i < size; i++) {
            // A bucket without distance gets pace 0 instead of a division by zero. Math.round
            // gives whole seconds.
            pace[i] = paceDistance[i] > 0 ? Math.round(paceDuration[i] / paceDistance[i]) : 0;
        }
        series.put(SeriesType.AVGPACE, series(SeriesType.AVGPACE, dates, pace));
        return new WorkoutChartData(intervals, series);
    }

    /**
     * The x value is the bucket index i, not a time. The dates list is passed to XYDateSeries
     * along with the values.
     */
    private static XYSeries series(SeriesType type, List<Date> dates, double[] values) {
        XYDateSeries series = new XYDateSeries(type.name(), dates);
        for (int i = 0; i < values.length; i++) {
            series.add(i, values[i]);
        }
        return series;
    }

    private List<Date> bucketDates() {
        List<Date> dates = new ArrayList<>();
        // Dates start at the interval's UTC start and stop before the period end that
        // LoadWorkoutsForChartsTask.periodEnd gives for the filter.
        long end = LoadWorkoutsForChartsTask.periodEnd(interval.getStartDate(), intervalFilter).getTime();
        Calendar calendar = utcCalendar(interval.getStartDateUtc());
        while (calendar.getTimeInMillis() < end) {
            dates.add(calendar.getTime());
            // The steps are a day for WEEK, 7 days for MONTH and a month for YEAR. A 30-day month
            // therefore gets buckets at days 0, 7, 14, 21 and 28, which is 5 bars.
            switch (intervalFilter) {
                case WEEK:
                    calendar.add(Calendar.DAY_OF_YEAR, 1);
                    break;
                case MONTH:
                    calendar.add(Calendar.DAY_OF_YEAR, 7);
                    break;
                case YEAR:
                    calendar.add(Calendar.MONTH, 1);
                    break;
                default:
                    // Any other filter yields one date (none if start is not before end), so
                    // everything falls into one bar.
                    return dates;
            }
        }
        return dates;
    }

    private int bucketOf(long time) {
        long start = interval.getStartDateUtc();
        switch (intervalFilter) {
            case WEEK:
                // floorDiv rounds toward minus infinity, so a time 2.5 days after start lands in
                // bucket 2, and one just before start lands in -1.
                return (int) Math.floorDiv(time - start, DAY);
            case MONTH:
                return (int) Math.floorDiv(time - start, 7 * DAY);
            case YEAR:
                // For YEAR the bucket is the UTC calendar month, 0 for January to 11 for December,
                // not an offset from the interval start.
                return utcCalendar(time).get(Calendar.MONTH);
            default:
                return 0;
        }
    }

    /**
     * A UTC calendar keeps day and month boundaries the same whatever the device's time zone.
     */
    private static Calendar utcCalendar(long time) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(time);
        return calendar;
    }
}
