/*
 * Task that asks the workouts client for one page of list rows for an interval and source filter,
 * and stores them through WorkoutsStorageDAO.saveIntervals. With no endDate it loads the newest
 * page ending now and replaces the stored rows. LoadMoreWorkoutsTask passes an endDate to append
 * older pages instead. execute records how many rows arrived, and getTaskFinishedEvent puts that
 * count on the finished event. Unforced runs report a skip period of five minutes.
 */
package com.tortevo.mobile.workouts.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;
import com.tortevo.mobile.workouts.storage.WorkoutsStorageDAO;

import java.util.Date;
import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;

/**
 * Loads the first page of the workouts list (for an interval and source filter) from the server into the storage.
 */
public class LoadWorkoutsTask implements Task {

    /**
     * Rows per request for each filter. All four filters have an entry, so get never returns null
     * for them. The map is public and can be changed by any caller.
     */
    public static final Map<WorkoutsParameters.IntervalFilter, Integer> PAGE_SIZES_FOR_INTERVAL_FILTERS =
            new EnumMap<>(WorkoutsParameters.IntervalFilter.class);

    static {
        PAGE_SIZES_FOR_INTERVAL_FILTERS.put(WorkoutsParameters.IntervalFilter.SINGLE, 20);
        PAGE_SIZES_FOR_INTERVAL_FILTERS.put(WorkoutsParameters.IntervalFilter.WEEK, 12);
        PAGE_SIZES_FOR_INTERVAL_FILTERS.put(WorkoutsParameters.IntervalFilter.MONTH, 12);
        PAGE_SIZES_FOR_INTERVAL_FILTERS.put(WorkoutsParameters.IntervalFilter.YEAR, 5);
    }

    /**
     * 5 * 60 * 1000 = 300000 ms, which is five minutes.
     */
    private static final long SKIP_EXECUTION_PERIOD = 5 * 60 * 1000L;

    private final WorkoutsParameters.IntervalFilter intervalFilter;
    private final WorkoutsParameters.SourceFilter sourceFilter;
    private final boolean forceUpdate;
    private final Date endDate;
    /**
     * Package-private so LoadMoreWorkoutsTask can read it; it is 0 until execute has run.
     */
    int loadedItemsCount;

    public LoadWorkoutsTask(WorkoutsParameters.IntervalFilter intervalFilter,
                            WorkoutsParameters.SourceFilter sourceFilter, boolean forceUpdate) {
        this(intervalFilter, sourceFilter, forceUpdate, null);
    }

    /**
     * endDate: the page of rows starting before it, added to the stored rows; null: the newest, replacing them.
     */
    LoadWorkoutsTask(WorkoutsParameters.IntervalFilter intervalFilter, WorkoutsParameters.SourceFilter sourceFilter,
                     boolean forceUpdate, Date endDate) {
        this.intervalFilter = intervalFilter;
        this.sourceFilter = sourceFilter;
        this.forceUpdate = forceUpdate;
        this.endDate = endDate;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        // Without an endDate the page ends at the current time; the page size comes from the map.
        String json = TortevoApplication.getComponent().workoutsClient().loadIntervals(
                app.getLastUsedUserCredentials(), intervalFilter, sourceFilter, endDate != null ? endDate : new Date(),
                PAGE_SIZES_FOR_INTERVAL_FILTERS.get(intervalFilter));
        // endDate == null selects replace, so a first load drops the old rows, while a later page
        // is merged after them.
        loadedItemsCount = new WorkoutsStorageDAO(app).saveIntervals(intervalFilter, sourceFilter, json, endDate == null);
    }

    @Override
    public long getSkipExecutionPeriod() {
        // forceUpdate gives 0; otherwise the task reports a skip period of 300000 ms.
        return forceUpdate ? 0 : SKIP_EXECUTION_PERIOD;
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent(this);
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        FinishedEvent event = new FinishedEvent(this);
        event.setLoadedItemsCount(loadedItemsCount);
        return event;
    }

    @Override
    public boolean equals(Object o) {
        // Comparing getClass keeps a LoadMoreWorkoutsTask from equaling a first-page task.
        // forceUpdate is left out, so forced and unforced tasks with the same filters and endDate
        // are equal.
        return o != null && o.getClass() == getClass() && ((LoadWorkoutsTask) o).intervalFilter == intervalFilter
                && ((LoadWorkoutsTask) o).sourceFilter == sourceFilter && Objects.equals(((LoadWorkoutsTask) o).endDate, endDate);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, plus the class, keeping the two consistent.
        return Objects.hash(getClass(), intervalFilter, sourceFilter, endDate);
    }

    /**
     * An event of a task loading the list for an interval and source filter.
     */
    public interface WorkoutsListEvent {
        LoadWorkoutsTask getTask();

        default WorkoutsParameters.IntervalFilter getIntervalFilter() {
            // These defaults read the task's private fields, which any type nested in
            // LoadWorkoutsTask may access.
            return getTask().intervalFilter;
        }

        default WorkoutsParameters.SourceFilter getSourceFilter() {
            return getTask().sourceFilter;
        }
    }

    public static class StartedEvent extends TaskStartedEvent implements WorkoutsListEvent {
        private final LoadWorkoutsTask task;

        StartedEvent(LoadWorkoutsTask task) {
            this.task = task;
        }

        @Override
        public LoadWorkoutsTask getTask() {
            return task;
        }
    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent implements WorkoutsListEvent {
        private final LoadWorkoutsTask task;

        FinishedEvent(LoadWorkoutsTask task) {
            this.task = task;
        }

        @Override
        public LoadWorkoutsTask getTask() {
            return task;
        }
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
