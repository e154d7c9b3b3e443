/*
 * Task that fetches the single workouts of one list row from the server and stores the raw JSON
 * under that row's chart key, where WorkoutsStorageDAO.getWorkoutsOf finds it. The time range runs
 * from the row's start date to periodEnd, which adds one period in UTC. Its started and finished
 * events expose the row and both filters, so listeners can match them to the chart they show.
 * Tasks with equal rows and the same filters are equal.
 */
package com.tortevo.mobile.workouts.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.workouts.model.Interval;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;
import com.tortevo.mobile.workouts.storage.WorkoutsStorageDAO;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Loads the single workouts of a row of the list (its week, month or year, or the workout itself) for its charts.
 */
public class LoadWorkoutsForChartsTask implements Task {

    private final Interval interval;
    /**
     * Sets the length of the range in periodEnd, while the storage key uses the interval's own
     * filter. The two must agree for the stored data to match the range it was fetched for.
     */
    private final WorkoutsParameters.IntervalFilter intervalFilter;
    private final WorkoutsParameters.SourceFilter sourceFilter;

    public LoadWorkoutsForChartsTask(Interval interval, WorkoutsParameters.IntervalFilter intervalFilter,
                                     WorkoutsParameters.SourceFilter sourceFilter) {
        this.interval = interval;
        this.intervalFilter = intervalFilter;
        this.sourceFilter = sourceFilter;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        Date start = interval.getStartDate();
        // The range starts at start and ends, exclusive, at periodEnd. sourceFilter limits which
        // workouts the server returns.
        String json = TortevoApplication.getComponent().workoutsClient().loadWorkouts(
                app.getLastUsedUserCredentials(), sourceFilter, start, periodEnd(start, intervalFilter));
        // Stored only after the request returns, so a failing request throws before anything is
        // saved.
        new WorkoutsStorageDAO(app).saveWorkoutsOf(interval, sourceFilter, json);
    }

    /**
     * The end (exclusive) of the week, month or year starting at start (UTC); a single workout: the next millisecond.
     */
    public static Date periodEnd(Date start, WorkoutsParameters.IntervalFilter intervalFilter) {
        // A UTC calendar, so adding a period does not depend on the device time zone or
        // daylight-saving shifts.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(start);
        switch (intervalFilter) {
            case WEEK:
                // Seven days later; adding to DAY_OF_YEAR carries over into the next year.
                calendar.add(Calendar.DAY_OF_YEAR, 7);
                break;
            case MONTH:
                // Calendar clamps the day: a month that starts on the 31st ends on the last day of
                // a shorter next month.
                calendar.add(Calendar.MONTH, 1);
                break;
            case YEAR:
                calendar.add(Calendar.YEAR, 1);
                break;
            default:
                // SINGLE lands here, giving a 1 ms range that covers just the workout's start
                // instant.
                calendar.add(Calendar.MILLISECOND, 1);
        }
        return calendar.getTime();
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent(this);
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(this);
    }

    @Override
    public boolean equals(Object o) {
        // Compares rows with Interval.equals (id, start time and row filter), plus both filters of
        // the task.
        return o instanceof LoadWorkoutsForChartsTask && ((LoadWorkoutsForChartsTask) o).interval.equals(interval)
                && ((LoadWorkoutsForChartsTask) o).intervalFilter == intervalFilter
                && ((LoadWorkoutsForChartsTask) o).sourceFilter == sourceFilter;
    }

    @Override
    public int hashCode() {
        return Objects.hash(LoadWorkoutsForChartsTask.class, interval, intervalFilter, sourceFilter);
    }

    /**
     * Implemented by both events, so one handler can read the row and filters from either event.
     */
    public interface WorkoutsForChartsEvent {
        WorkoutsParameters.IntervalFilter getIntervalFilter();

        WorkoutsParameters.SourceFilter getSourceFilter();

        Interval getInterval();
    }

    public static class StartedEvent extends TaskStartedEvent implements WorkoutsForChartsEvent {
        private final LoadWorkoutsForChartsTask task;

        StartedEvent(LoadWorkoutsForChartsTask task) {
            this.task = task;
        }

        @Override
        public WorkoutsParameters.IntervalFilter getIntervalFilter() {
            return task.intervalFilter;
        }

        @Override
        public WorkoutsParameters.SourceFilter getSourceFilter() {
            return task.sourceFilter;
        }

        @Override
        public Interval getInterval() {
            return task.interval;
        }
    }

    public static class FinishedEvent extends TaskFinishedEvent implements WorkoutsForChartsEvent {
        private final LoadWorkoutsForChartsTask task;

        FinishedEvent(LoadWorkoutsForChartsTask task) {
            this.task = task;
        }

        @Override
        public WorkoutsParameters.IntervalFilter getIntervalFilter() {
            return task.intervalFilter;
        }

        @Override
        public WorkoutsParameters.SourceFilter getSourceFilter() {
            return task.sourceFilter;
        }

        @Override
        public Interval getInterval() {
            return task.interval;
        }
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
