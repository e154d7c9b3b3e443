/*
 * Page-loading variant of LoadWorkoutsTask. It passes a non-null endDate, so the parent's execute
 * appends rows instead of replacing them. It also passes forceUpdate true, so its skip period is
 * 0. It posts its own StartedEvent and FinishedEvent classes, which lets listeners tell a next
 * page apart from a first load.
 */
package com.tortevo.mobile.workouts.task;

import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;

import java.util.Date;

/**
 * Loads the next page of the workouts list (the rows starting before endDate) and adds it to the stored rows.
 */
public class LoadMoreWorkoutsTask extends LoadWorkoutsTask {

    public LoadMoreWorkoutsTask(WorkoutsParameters.IntervalFilter intervalFilter,
                                WorkoutsParameters.SourceFilter sourceFilter, Date endDate) {
        super(intervalFilter, sourceFilter, true, endDate);
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        // Resolves to this class's StartedEvent, which hides the parent's nested class of the same
        // name.
        return new StartedEvent(this);
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        FinishedEvent event = new FinishedEvent(this);
        // loadedItemsCount is set by execute, so this method must be called after execute has run;
        // before that, it reads 0.
        event.setLoadedItemsCount(loadedItemsCount);
        return event;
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
