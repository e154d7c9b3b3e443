/*
 * Task that deletes a list of workouts one at a time through the workouts client, using the last
 * used credentials. It posts started and finished events that carry no data. It does not change
 * the locally stored workout rows.
 */
package com.tortevo.mobile.workouts.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.workouts.model.Interval;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Deletes the given workouts on the server.
 */
public class DeleteWorkoutTask implements Task {

    private final List<Interval> workouts;

    public DeleteWorkoutTask(List<Interval> workouts) {
        // Copies the list so later changes by the caller alter neither the work nor the equality
        // of a queued task.
        this.workouts = new ArrayList<>(workouts);
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        // Deletes in list order. An exception stops the loop: earlier deletions stay done and
        // later ones are not attempted.
        for (Interval workout : workouts) {
            TortevoApplication.getComponent().workoutsClient()
                    .deleteWorkout(app.getLastUsedUserCredentials(), workout.getId());
        }
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent();
    }

    @Override
    public boolean equals(Object o) {
        // Equal when both tasks hold equal workout lists in the same order, compared element by
        // element with Interval.equals.
        return o instanceof DeleteWorkoutTask && ((DeleteWorkoutTask) o).workouts.equals(workouts);
    }

    @Override
    public int hashCode() {
        return Objects.hash(DeleteWorkoutTask.class, workouts);
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends TaskFinishedEvent {
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
