package com.tortevo.mobile.core.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

/**
 * A piece of background work run by the TasksExecutor. Its started event is posted before it runs, its finished
 * event (with the result) after. Within its skip period after a successful run it is not run again unless forced.
 * Tasks are told apart by equals/hashCode.
 */
public interface Task {

    void execute(TortevoApplication app) throws Exception;

    TaskStartedEvent getTaskStartedEvent();

    TaskFinishedEvent getTaskFinishedEvent();

    default long getSkipExecutionPeriod() {
        return 0;
    }
}
