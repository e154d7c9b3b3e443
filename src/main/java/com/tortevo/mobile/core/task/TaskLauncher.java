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
    private boolean lastUpdatedOfflineMessage;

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
     * Offline, the screen keeps the data loaded before and says so instead of loading.
     */
    public TaskLauncher setLastUpdatedOfflineMessage() {
        lastUpdatedOfflineMessage = true;
        return this;
    }

    /**
     * Posts the task; true when it runs now (false: it ran within its skip period and is not forced).
     */
    public boolean launch() {
        if (lastUpdatedOfflineMessage && isOffline()) {
            android.widget.Toast.makeText(application, com.tortevo.mobile.R.string.offline_showing_last_updated,
                    android.widget.Toast.LENGTH_SHORT).show();
            return false;
        }
        boolean runs = forceRun || !application.getTasksExecutor().shouldSkipTaskExecution(task);
        application.postTask(task, forceRun);
        return runs;
    }

    public void launchForce() {
        application.postTask(task, true);
    }

    private boolean isOffline() {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager)
                application.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info == null || !info.isConnected();
    }
}
