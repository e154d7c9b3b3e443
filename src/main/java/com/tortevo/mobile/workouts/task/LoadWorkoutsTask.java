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

    public static final Map<WorkoutsParameters.IntervalFilter, Integer> PAGE_SIZES_FOR_INTERVAL_FILTERS =
            new EnumMap<>(WorkoutsParameters.IntervalFilter.class);

    static {
        PAGE_SIZES_FOR_INTERVAL_FILTERS.put(WorkoutsParameters.IntervalFilter.SINGLE, 20);
        PAGE_SIZES_FOR_INTERVAL_FILTERS.put(WorkoutsParameters.IntervalFilter.WEEK, 12);
        PAGE_SIZES_FOR_INTERVAL_FILTERS.put(WorkoutsParameters.IntervalFilter.MONTH, 12);
        PAGE_SIZES_FOR_INTERVAL_FILTERS.put(WorkoutsParameters.IntervalFilter.YEAR, 5);
    }

    private static final long SKIP_EXECUTION_PERIOD = 5 * 60 * 1000L;

    private final WorkoutsParameters.IntervalFilter intervalFilter;
    private final WorkoutsParameters.SourceFilter sourceFilter;
    private final boolean forceUpdate;
    private int loadedItemsCount;

    public LoadWorkoutsTask(WorkoutsParameters.IntervalFilter intervalFilter,
                            WorkoutsParameters.SourceFilter sourceFilter, boolean forceUpdate) {
        this.intervalFilter = intervalFilter;
        this.sourceFilter = sourceFilter;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        String json = TortevoApplication.getComponent().workoutsClient().loadIntervals(
                app.getLastUsedUserCredentials(), intervalFilter, sourceFilter, new Date(),
                PAGE_SIZES_FOR_INTERVAL_FILTERS.get(intervalFilter));
        loadedItemsCount = new WorkoutsStorageDAO(app).saveIntervals(intervalFilter, sourceFilter, json, true);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return forceUpdate ? 0 : SKIP_EXECUTION_PERIOD;
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent(intervalFilter, sourceFilter);
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        FinishedEvent event = new FinishedEvent(intervalFilter, sourceFilter);
        event.setLoadedItemsCount(loadedItemsCount);
        return event;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LoadWorkoutsTask && ((LoadWorkoutsTask) o).intervalFilter == intervalFilter
                && ((LoadWorkoutsTask) o).sourceFilter == sourceFilter;
    }

    @Override
    public int hashCode() {
        return Objects.hash(LoadWorkoutsTask.class, intervalFilter, sourceFilter);
    }

    /**
     * An event of a task loading the list for an interval and source filter.
     */
    public interface WorkoutsListEvent {
        WorkoutsParameters.IntervalFilter getIntervalFilter();

        WorkoutsParameters.SourceFilter getSourceFilter();
    }

    public static class StartedEvent extends TaskStartedEvent implements WorkoutsListEvent {
        private final WorkoutsParameters.IntervalFilter intervalFilter;
        private final WorkoutsParameters.SourceFilter sourceFilter;

        StartedEvent(WorkoutsParameters.IntervalFilter intervalFilter, WorkoutsParameters.SourceFilter sourceFilter) {
            this.intervalFilter = intervalFilter;
            this.sourceFilter = sourceFilter;
        }

        @Override
        public WorkoutsParameters.IntervalFilter getIntervalFilter() {
            return intervalFilter;
        }

        @Override
        public WorkoutsParameters.SourceFilter getSourceFilter() {
            return sourceFilter;
        }
    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent implements WorkoutsListEvent {
        private final WorkoutsParameters.IntervalFilter intervalFilter;
        private final WorkoutsParameters.SourceFilter sourceFilter;

        FinishedEvent(WorkoutsParameters.IntervalFilter intervalFilter, WorkoutsParameters.SourceFilter sourceFilter) {
            this.intervalFilter = intervalFilter;
            this.sourceFilter = sourceFilter;
        }

        @Override
        public WorkoutsParameters.IntervalFilter getIntervalFilter() {
            return intervalFilter;
        }

        @Override
        public WorkoutsParameters.SourceFilter getSourceFilter() {
            return sourceFilter;
        }
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
