/*
 * Fetches the member's notifications on a new thread and caches the raw body with a timestamp in
 * private SharedPreferences. execute checks the credentials and the stored timestamp on the
 * caller's thread. The worker then reports to the optional observer: onStarted first, then onData
 * or onError, and onFinished last. The timestamp is written only after the body parses, so a
 * failed load leaves the next call free to retry at once.
 */
package com.tortevo.mobile.notificationcenter.usecases;

import android.content.Context;
import android.content.SharedPreferences;

import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;

import org.json.JSONArray;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * GET /np/exercisers/{uuid}/notifications in the background, at most once a minute unless forced; the answer
 * (a JSON list) is kept in the "notifications" preferences and its size told to the observer.
 */
public class LoadNotificationsUseCase implements ILoadNotificationsUseCase {

    static final String PATH_NOTIFICATIONS = "/np/exercisers/%s/notifications";
    static final String PREFS_NAME = "notifications";
    static final String KEY_NOTIFICATIONS = "notifications_json";
    /**
     * Holds the wall-clock time of the last successful load. It is read only to throttle execute.
     */
    private static final String KEY_LOADED_AT = "loaded_at";
    private static final long MIN_INTERVAL = TimeUnit.MINUTES.toMillis(1);

    private final Context context;
    private final OkHttpClient httpClient;
    private final Provider<UserCredentials> credentialsProvider;

    @Inject
    public LoadNotificationsUseCase(Context context, @AuthorizableHttpClient OkHttpClient httpClient,
                                    Provider<UserCredentials> credentialsProvider) {
        this.context = context;
        this.httpClient = httpClient;
        this.credentialsProvider = credentialsProvider;
    }

    @Override
    public void execute(UseCaseObserver<Integer> observer, boolean forceUpdate) {
        UserCredentials credentials = credentialsProvider.get();
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Example: a load 30 000 ms ago gives 30 000 < 60 000, so the result is fresh. A missing
        // key reads as 0, so a first call is not fresh.
        boolean fresh = System.currentTimeMillis() - preferences.getLong(KEY_LOADED_AT, 0) < MIN_INTERVAL;
        // Both early returns come before onStarted, so the observer hears nothing when the call is
        // skipped or no one is signed in.
        if (credentials == null || (fresh && !forceUpdate)) {
            return;
        }
        // The observer callbacks run on this worker thread, not on the caller's thread.
        new Thread(() -> {
            if (observer != null) {
                observer.onStarted();
            }
            try {
                String body = new Call(httpClient).acceptJson().credentials(credentials)
                        .url(TortevoUrl.withPathParameters(PATH_NOTIFICATIONS, credentials.getUuid()))
                        .executeGet()
                        .verify()
                        .getBody();
                // The body is parsed as a JSONArray before it is saved. A body that is not a JSON
                // array throws into onError and is not cached.
                int count = new JSONArray(body).length();
                // Body and timestamp are written in one edit so they stay paired. apply writes
                // them to disk asynchronously.
                preferences.edit().putString(KEY_NOTIFICATIONS, body).putLong(KEY_LOADED_AT, System.currentTimeMillis()).apply();
                if (observer != null) {
                    observer.onData(count);
                }
            } catch (Exception e) {
                if (observer != null) {
                    observer.onError(e);
                }
            } finally {
                if (observer != null) {
                    observer.onFinished();
                }
            }
        }).start();
    }
}
