/*
 * Loads a club's classes for an interval the caller picks, through LoadGroupXClassesTask.load,
 * instead of the window measured from the start time. It reports with the base started and
 * finished events, not subclasses.
 */
package com.tortevo.mobile.groupx.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

import java.util.Arrays;
import java.util.Objects;

/**
 * A club's classes of a further interval ({start, end} in ms) from the server, added to the classes table.
 */
public class LoadMoreGroupXClassesTask implements Task {

    private final String clubUuid;
    private final String classType;
    /**
     * Read as interval[0] for the start and interval[1] for the end, so it needs at least two
     * elements; it is stored as passed, so later changes to the array change what execute loads
     * and how the task compares.
     */
    private final long[] interval;

    public LoadMoreGroupXClassesTask(String clubUuid, String classType, long[] interval) {
        this.clubUuid = clubUuid;
        this.classType = classType;
        this.interval = interval;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        LoadGroupXClassesTask.load(clubUuid, classType, interval[0], interval[1]);
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new TaskStartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new TaskFinishedEvent();
    }

    /**
     * Arrays are compared by content, so two tasks built with separate arrays holding the same
     * values are equal.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof LoadMoreGroupXClassesTask && ((LoadMoreGroupXClassesTask) other).clubUuid.equals(clubUuid)
                && Objects.equals(((LoadMoreGroupXClassesTask) other).classType, classType)
                && Arrays.equals(((LoadMoreGroupXClassesTask) other).interval, interval);
    }

    @Override
    public int hashCode() {
        return Objects.hash(clubUuid, classType, Arrays.hashCode(interval));
    }
}
