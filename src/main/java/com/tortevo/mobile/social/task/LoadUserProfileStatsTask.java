/*
 * Background task that fetches a member's stats JSON and stores it unparsed in the profile
 * preferences, under KEY_STATS followed by that member's uuid. The constructor injects the HTTP
 * client, execute makes the request with the last used credentials, and the two event classes mark
 * the start and end of the task.
 */
package com.tortevo.mobile.social.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.util.PreferenceUtils;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * GET /np/exercisers/{uuid}/stats: the user's activity stats, kept (as the JSON) in the profile preferences.
 */
public class LoadUserProfileStatsTask implements Task {

    @Inject
    @AuthorizableHttpClient
    OkHttpClient httpClient;
    static final String PATH_STATS = "/np/exercisers/%s/stats";
    static final String KEY_STATS = "KEY_USER_STATS_";

    private final String userUuid;

    public LoadUserProfileStatsTask(String userUuid) {
        this.userUuid = userUuid;
        TortevoApplication.getComponent().inject(this);
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        UserCredentials credentials = app.getLastUsedUserCredentials();
        // Without stored credentials the task ends quietly and nothing is written.
        if (credentials == null) {
            return;
        }
        String body = new Call(httpClient).acceptJson().credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_STATS, userUuid))
                .executeGet().verify().getBody();
        // The key is per member: for uuid "abc" it is KEY_USER_STATS_abc. apply writes the change
        // asynchronously.
        PreferenceUtils.getProfilePreferences(app).edit().putString(KEY_STATS + userUuid, body).apply();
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
    public boolean equals(Object other) {
        return other instanceof LoadUserProfileStatsTask && ((LoadUserProfileStatsTask) other).userUuid.equals(userUuid);
    }

    @Override
    public int hashCode() {
        // All instances share one hash, so hash tables put them in one bucket and equals, which
        // compares the uuid, decides. Tasks for the same member are therefore equal.
        return LoadUserProfileStatsTask.class.hashCode();
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends TaskFinishedEvent {
    }
}
