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
import java.util.Objects;

/**
 * Loads the next page of the workouts list (the rows starting before endDate) and adds it to the stored rows.
 */
public class LoadMoreWorkoutsTask implements Task {

    private final WorkoutsParameters.IntervalFilter intervalFilter;
    private final WorkoutsParameters.SourceFilter sourceFilter;
    private final Date endDate;
    private int loadedItemsCount;

    public LoadMoreWorkoutsTask(WorkoutsParameters.IntervalFilter intervalFilter,
                                WorkoutsParameters.SourceFilter sourceFilter, Date endDate) {
        this.intervalFilter = intervalFilter;
        this.sourceFilter = sourceFilter;
        this.endDate = endDate;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        String json = TortevoApplication.getComponent().workoutsClient().loadIntervals(
                app.getLastUsedUserCredentials(), intervalFilter, sourceFilter, endDate,
                LoadWorkoutsTask.PAGE_SIZES_FOR_INTERVAL_FILTERS.get(intervalFilter));
        loadedItemsCount = new WorkoutsStorageDAO(app).saveIntervals(intervalFilter, sourceFilter, json, false);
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
        return o instanceof LoadMoreWorkoutsTask && ((LoadMoreWorkoutsTask) o).intervalFilter == intervalFilter
                && ((LoadMoreWorkoutsTask) o).sourceFilter == sourceFilter
                && ((LoadMoreWorkoutsTask) o).endDate.equals(endDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(LoadMoreWorkoutsTask.class, intervalFilter, sourceFilter, endDate);
    }

    public static class StartedEvent extends TaskStartedEvent implements LoadWorkoutsTask.WorkoutsListEvent {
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

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent implements LoadWorkoutsTask.WorkoutsListEvent {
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
