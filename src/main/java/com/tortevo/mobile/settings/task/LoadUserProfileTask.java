/*
 * Fetches the signed-in user's profile from the server and stores it in the application. The
 * constructor injects the HTTP client and the Jackson mapper from the application component.
 * execute reads the last used credentials, GETs the profile path for their uuid, verifies the
 * response and passes the parsed UserProfile to app.setUserProfile with false. All instances are
 * equal, so collections based on equality hold at most one of them.
 */
package com.tortevo.mobile.settings.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.model.UserProfile;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * GET /np/exercisers/{uuid}/profile: the signed-in user's profile, kept by the application.
 */
public class LoadUserProfileTask implements Task {

    /**
     * Both injected fields are filled in the constructor, not by the caller.
     */
    @Inject
    @AuthorizableHttpClient
    OkHttpClient httpClient;
    @Inject
    ObjectMapper objectMapper;

    /**
     * The %s is replaced with the credentials' uuid.
     */
    static final String PATH_PROFILE = "/np/exercisers/%s/profile";

    /**
     * TortevoApplication's component must already exist, because injection happens at
     * construction.
     */
    public LoadUserProfileTask() {
        TortevoApplication.getComponent().inject(this);
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        UserCredentials credentials = app.getLastUsedUserCredentials();
        // With no credentials, execute returns without making a request or touching the stored
        // profile.
        if (credentials == null) {
            return;
        }
        String body = new Call(httpClient).acceptJson().credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_PROFILE, credentials.getUuid()))
                .executeGet().verify().getBody();
        // Parse errors from readValue propagate out of execute, and the stored profile is only
        // replaced after parsing succeeds.
        app.setUserProfile(objectMapper.readValue(body, UserProfile.class), false);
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
        // Any two LoadUserProfileTask objects are equal, which matches the class-wide hashCode
        // below.
        return other instanceof LoadUserProfileTask;
    }

    @Override
    public int hashCode() {
        return LoadUserProfileTask.class.hashCode();
    }

    /**
     * getTaskStartedEvent returns a new instance of this type on every call, as
     * getTaskFinishedEvent does with FinishedEvent.
     */
    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends TaskFinishedEvent {
    }
}
