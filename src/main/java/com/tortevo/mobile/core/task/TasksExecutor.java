/*
 * Keeps a set of in-flight tasks compared by equals, so a post of a task equal to one still
 * running is dropped. A post checks that set and the skip period under the lock, then posts the
 * started event and hands the run to a pooled thread. That thread's finished event carries the
 * mapped result. Only successful runs record a time in preferences, keyed by task class and hash
 * code, and that time drives later skips.
 */
package com.tortevo.mobile.core.task;

import android.content.Context;
import android.content.SharedPreferences;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.NoInternetException;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.UnAuthorizedEvent;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

/**
 * Runs tasks on background threads, one run of an equal task at a time. It posts each task's started event, runs
 * it, and posts its finished event as a sticky event with the result. A task that succeeded less than its skip
 * period ago is skipped (its finished event is posted again) unless forced; the last success times are kept in
 * preferences.
 */
public class TasksExecutor {

    private static final String PREFS_NAME = "tasks_executor";

    private final TortevoApplication application;
    /**
     * A cached pool starts a new thread whenever no idle one exists, so unrelated tasks run in
     * parallel.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<Task> runningTasks = new ArrayList<>();
    private final EventBusManager eventBus = EventBusManager.getInstance();

    public TasksExecutor(TortevoApplication application) {
        this.application = application;
    }

    /**
     * After this call every task runs on its next post, whatever its skip period.
     */
    public static void clearAllLastExecutionTimes(Context context) {
        preferences(context).edit().clear().apply();
    }

    public boolean shouldSkipTaskExecution(Task task) {
        long period = task.getSkipExecutionPeriod();
        if (period <= 0) {
            return false;
        }
        long last = preferences(application).getLong(key(task), 0);
        // Zero means the task has never run. With a period of 60000 ms and a success 30000 ms ago,
        // 30000 < 60000, so the task is skipped.
        return last > 0 && System.currentTimeMillis() - last < period;
    }

    public void postTask(Task task, boolean forceRun) {
        synchronized (runningTasks) {
            // A duplicate post while the equal task is running returns with no event at all;
            // pingRunningTasks re-announces running tasks to listeners.
            if (runningTasks.contains(task)) {
                return;
            }
            if (!forceRun && shouldSkipTaskExecution(task)) {
                // A skipped task gets a new finished event with its default result, SUCCESS,
                // posted sticky as if it had just run.
                eventBus.postSticky(task.getTaskFinishedEvent());
                return;
            }
            runningTasks.add(task);
        }
        eventBus.post(task.getTaskStartedEvent());
        executor.execute(() -> eventBus.postSticky(run(task)));
    }

    /**
     * Runs on the calling thread, posts no events and stays outside the running-task set. Failures
     * propagate to the caller and record no time.
     */
    public TaskFinishedEvent postTaskSync(Task task) throws Exception {
        task.execute(application);
        markExecuted(task);
        return task.getTaskFinishedEvent();
    }

    /**
     * Posts again the started events of the running tasks of these classes, so that newly registered listeners
     * learn they are running.
     */
    public void pingRunningTasks(Class... taskClasses) {
        List<Task> running;
        synchronized (runningTasks) {
            running = new ArrayList<>(runningTasks);
        }
        for (Task task : running) {
            for (Class taskClass : taskClasses) {
                if (taskClass.isInstance(task)) {
                    eventBus.post(task.getTaskStartedEvent());
                }
            }
        }
    }

    private TaskFinishedEvent run(Task task) {
        TaskExecutionResult result;
        Exception error = null;
        try {
            task.execute(application);
            markExecuted(task);
            result = TaskExecutionResult.SUCCESS;
        } catch (NoInternetException e) {
            error = e;
            result = TaskExecutionResult.NO_INTERNET_CONNECTION;
        } catch (TortevoException e) {
            error = e;
            // A 401 also broadcasts UnAuthorizedEvent, which is not sticky, in addition to setting
            // the result.
            if (e.getHttpCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                result = TaskExecutionResult.UNAUTHORIZED;
                eventBus.post(new UnAuthorizedEvent());
            } else {
                result = TaskExecutionResult.SERVER_ERROR;
            }
        } catch (java.io.IOException e) {
            error = e;
            result = TaskExecutionResult.NO_INTERNET_CONNECTION;
        } catch (Exception e) {
            error = e;
            result = TaskExecutionResult.GENERAL_ERROR;
        } finally {
            synchronized (runningTasks) {
                // Removed whatever the outcome, so a failed task can be posted again at once.
                // Because markExecuted runs only on success, a failure starts no skip period.
                runningTasks.remove(task);
            }
        }
        if (error != null) {
            Timber.e(error, "Task %s failed", task.getClass().getSimpleName());
        }
        TaskFinishedEvent event = task.getTaskFinishedEvent();
        event.setTaskExecutionResult(result);
        event.setError(error);
        return event;
    }

    private void markExecuted(Task task) {
        preferences(application).edit().putLong(key(task), System.currentTimeMillis()).apply();
    }

    private static String key(Task task) {
        // Equal tasks must share a hash code to share a time. UpdateCompaniesTask(true) and
        // UpdateCompaniesTask(false) hash one apart, so each has its own key.
        return task.getClass().getName() + "#" + task.hashCode();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
