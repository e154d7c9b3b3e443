/*
 * Runs each task on a shared thread pool and reports it through local broadcasts. start lists the
 * started intent, broadcasts it and hands the task to the pool; when run returns, the intent is
 * dropped from the list and the finished action goes out with the status. pingMe replays the
 * started intents still listed, so a screen that registers late learns a task is under way, and
 * isSuccess tells receivers whether a status is in the 2xx range.
 */
package com.tortevo.mobile.legacy.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.findaclass.task.FavouriteCompanyTask;
import com.tortevo.mobile.groupx.model.GroupXStartTimeUseCase;
import com.tortevo.mobile.groupx.task.LoadGroupXClassesTask;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

/**
 * Runs the tasks of TaskLauncher on background threads. Before a run it broadcasts (locally) its type's started action
 * with the task's extras, after it the finished action with the extras and "result": the HTTP status of the run
 * (200 when it succeeded, 0 when the server could not be reached).
 */
public final class TasksService {

    /**
     * A cached pool starts a new thread when none is idle, so tasks run side by side instead of
     * waiting in a queue.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Started intents of unfinished tasks; every access synchronizes on the list because start,
     * pool threads and pingMe all touch it.
     */
    private static final List<Intent> running = new ArrayList<>();

    private TasksService() {
    }

    static void start(Context context, TaskType type, Bundle extras) {
        TortevoApplication app = (TortevoApplication) context.getApplicationContext();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app);
        Intent started = new Intent(type.getTaskStartedAction()).putExtras(extras);
        synchronized (running) {
            running.add(started);
        }
        broadcasts.sendBroadcast(started);
        executor.execute(() -> {
            int result = run(app, type, extras);
            synchronized (running) {
                running.remove(started);
            }
            // The finished intent carries the same extras as the started one, so a receiver can
            // match the two, for example by PARAM_CLUB_UUID.
            broadcasts.sendBroadcast(new Intent(type.getTaskFinishedAction()).putExtras(extras).putExtra("result", result));
        });
    }

    /** Broadcasts again the started action of each running task of this type, for receivers registered since. */
    public static void pingMe(Context context, TaskType type) {
        List<Intent> pings = new ArrayList<>();
        synchronized (running) {
            for (Intent started : running) {
                if (started.getAction().equals(type.getTaskStartedAction())) {
                    pings.add(started);
                }
            }
        }
        // Matches are copied under the lock and broadcast after it is released, which keeps the
        // lock short.
        for (Intent started : pings) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(started);
        }
    }

    public static boolean isSuccess(int result) {
        // For example 200 and 204 count as success, while 0 for an unreachable server, 300 and 500
        // do not.
        return result >= HttpURLConnection.HTTP_OK && result < HttpURLConnection.HTTP_MULT_CHOICE;
    }

    private static int run(TortevoApplication app, TaskType type, Bundle extras) {
        String clubUuid = extras.getString("PARAM_CLUB_UUID");
        try {
            switch (type) {
                case FAVORITE_COMPANY:
                    FavouriteCompanyTask favourite = new FavouriteCompanyTask(clubUuid);
                    // The analytics event types travel as ordinals and are indexed back into
                    // AnalyticsEvent.Type.values(); an int extra absent from the bundle reads as
                    // 0, the first type.
                    favourite.setAnalyticsEvent(AnalyticsEvent.Type.values()[extras.getInt("PARAM_ANALYTICS_FAVORITE")],
                            AnalyticsEvent.Type.values()[extras.getInt("PARAM_ANALYTICS_UNFAVORITE")]);
                    favourite.execute(app);
                    break;
                case LOAD_CLUB_CLASSES:
                    new LoadGroupXClassesTask(clubUuid, null, new GroupXStartTimeUseCase()).execute(app);
                    break;
            }
            return HttpURLConnection.HTTP_OK;
        } catch (IOException e) {
            return 0;
        } catch (TortevoException e) {
            // The exception's own HTTP code becomes the result unchanged.
            return e.getHttpCode();
        } catch (Exception e) {
            Timber.e(e, "Task %s failed", type);
            return HttpURLConnection.HTTP_INTERNAL_ERROR;
        }
    }
}
