/*
 * Collects string and int extras in a Bundle and passes them, with the task type, to
 * TasksService.start when launchForce is called. Each addExtra returns the same launcher so calls
 * chain, and a repeated key keeps its last value.
 */
package com.tortevo.mobile.legacy.task;

import android.content.Context;
import android.os.Bundle;

/**
 * Starts a TasksService task with its extras: TaskLauncher.initTask(context, type).addExtra(key, value).launchForce().
 */
public class TaskLauncher {

    private final Context context;
    private final TaskType type;
    private final Bundle extras = new Bundle();

    private TaskLauncher(Context context, TaskType type) {
        // Keeping the application context means the launcher never holds the calling activity.
        this.context = context.getApplicationContext();
        this.type = type;
    }

    public static TaskLauncher initTask(Context context, TaskType type) {
        return new TaskLauncher(context, type);
    }

    public TaskLauncher addExtra(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public TaskLauncher addExtra(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    /** Runs the task now. */
    public void launchForce() {
        TasksService.start(context, type, extras);
    }
}
