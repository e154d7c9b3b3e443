/*
 * Asks the server whether the signed-in user's membership matches the club's records and stores
 * the answer as a boolean in the profile preferences. execute reads the last used credentials,
 * sends an authorized GET built from the user's uuid, and writes the JSON's "matching" flag. The
 * started and finished events let listeners follow a run. The constructor injects the HTTP client
 * from the application component, so that component must exist before a task is made.
 */
package com.tortevo.mobile.membership_matching.banner.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.util.PreferenceUtils;

import org.json.JSONObject;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * GET /np/exercisers/{uuid}/membership-matching: whether the user's membership matches the club's records, kept in the profile preference IS_MEMBERSHIP_MATCH.
 */
public class CheckMembershipMatchingTask implements Task {

    @Inject
    @AuthorizableHttpClient
    OkHttpClient httpClient;
    static final String PATH_MATCHING = "/np/exercisers/%s/membership-matching";
    static final String KEY_MATCHING = "IS_MEMBERSHIP_MATCH";

    public CheckMembershipMatchingTask() {
        TortevoApplication.getComponent().inject(this);
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        UserCredentials credentials = app.getLastUsedUserCredentials();
        // Signed out: nothing is fetched and the stored flag keeps whatever value it had.
        if (credentials == null) {
            return;
        }
        // The uuid fills the %s of PATH_MATCHING; for example, uuid abc gives
        // /np/exercisers/abc/membership-matching.
        String body = new Call(httpClient).acceptJson().credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_MATCHING, credentials.getUuid()))
                .executeGet().verify().getBody();
        // A body without a "matching" field stores true.
        boolean matching = new JSONObject(body).optBoolean("matching", true);
        PreferenceUtils.getProfilePreferences(app).edit().putBoolean(KEY_MATCHING, matching).apply();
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
        // All instances are equal and share one hash, so in a set or any equality check two of
        // these tasks count as one.
        return other instanceof CheckMembershipMatchingTask;
    }

    @Override
    public int hashCode() {
        return CheckMembershipMatchingTask.class.hashCode();
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends TaskFinishedEvent {
    }
}
