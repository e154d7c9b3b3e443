/*
 * Fetches a club's group classes for a fixed window from the server and passes them to the classes
 * DAO for that same club and window. execute takes the window start from the start-time use case
 * and ends it DAYS later. The static load does the fetch and the store, and
 * LoadMoreGroupXClassesTask shares it. Started and finished events are this task's own subclasses,
 * so a Listener can tell them apart.
 */
package com.tortevo.mobile.groupx.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.groupx.model.GroupXClass;
import com.tortevo.mobile.groupx.model.GroupXStartTimeUseCase;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * A club's classes (of one type, or all) of the next four weeks from the server, kept in the classes table.
 */
public class LoadGroupXClassesTask implements Task {

    /**
     * Window length in days: 28 days is 2,419,200,000 ms, so a start of 0 loads up to
     * 2,419,200,000.
     */
    static final long DAYS = 28;

    private final String clubUuid;
    private final String classType;
    private final GroupXStartTimeUseCase startTimeUseCase;

    public LoadGroupXClassesTask(String clubUuid, String classType, GroupXStartTimeUseCase startTimeUseCase) {
        this.clubUuid = clubUuid;
        this.classType = classType;
        this.startTimeUseCase = startTimeUseCase;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        long start = startTimeUseCase.getStartTime();
        load(clubUuid, classType, start, start + TimeUnit.DAYS.toMillis(DAYS));
    }

    /**
     * The fetch finishes before the DAO call, so if getClasses throws, nothing is written for the
     * window.
     */
    static void load(String clubUuid, String classType, long start, long end) throws Exception {
        List<GroupXClass> classes = TortevoApplication.getComponent().groupXApi().getClasses(clubUuid, classType, start, end);
        TortevoApplication.getComponent().classesDao().replaceForClubAndTime(clubUuid, start, end, classes);
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent();
    }

    /**
     * Equality ignores the start time, so two tasks for the same club and type are equal even when
     * made at different times; classType may be null on both sides.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof LoadGroupXClassesTask && ((LoadGroupXClassesTask) other).clubUuid.equals(clubUuid)
                && Objects.equals(((LoadGroupXClassesTask) other).classType, classType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(clubUuid, classType);
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends TaskFinishedEvent {
    }
}
