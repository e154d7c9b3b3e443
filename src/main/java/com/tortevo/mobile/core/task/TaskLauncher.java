package com.tortevo.mobile.core.task;

import android.content.Context;

import com.tortevo.mobile.core.TortevoApplication;

/**
 * Starts a task on the application's TasksExecutor: TaskLauncher.initTask(context, task, force).launch().
 */
public class TaskLauncher {

    private final TortevoApplication application;
    private final Task task;
    private final boolean forceRun;

    private TaskLauncher(Context context, Task task, boolean forceRun) {
        this.application = (TortevoApplication) context.getApplicationContext();
        this.task = task;
        this.forceRun = forceRun;
    }

    public static TaskLauncher initTask(Context context, Task task) {
        return new TaskLauncher(context, task, false);
    }

    public static TaskLauncher initTask(Context context, Task task, boolean forceRun) {
        return new TaskLauncher(context, task, forceRun);
    }

    /**
     * Posts the task; true when it runs now (false: it ran within its skip period and is not forced).
     */
    public boolean launch() {
        boolean runs = forceRun || !application.getTasksExecutor().shouldSkipTaskExecution(task);
        application.postTask(task, forceRun);
        return runs;
    }

    public void launchForce() {
        application.postTask(task, true);
    }
}
