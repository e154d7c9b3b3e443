/*
 * Keeps the push token and the last successful registration in the private cloud_messaging
 * preferences, and posts the token to the user's devices endpoint. onTokenRefresh stores a new
 * token and clears the registration mark. registerDeviceIfNeeded compares that mark with the
 * current user and token, and calls the server only when they differ.
 */
package com.tortevo.mobile.fcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Unit;
import okhttp3.OkHttpClient;

/**
 * The device's push token: kept when the messaging service hands a new one, and registered with the backend for
 * the signed-in user once per user and token.
 */
public class CloudMessagingUseCase {

    /**
     * The %s is filled with the signed-in user's uuid.
     */
    static final String PATH_DEVICES = "/np/exercisers/%s/devices";
    private static final String PREFS_NAME = "cloud_messaging";
    private static final String KEY_TOKEN = "token";
    /**
     * Holds "uuid/token" for the last registration that the server accepted.
     */
    private static final String KEY_REGISTERED = "registered";

    private final Context context;
    private final OkHttpClient httpClient;
    private final Provider<UserCredentials> credentialsProvider;

    @Inject
    public CloudMessagingUseCase(Context context, @AuthorizableHttpClient OkHttpClient httpClient,
                                 Provider<UserCredentials> credentialsProvider) {
        this.context = context;
        this.httpClient = httpClient;
        this.credentialsProvider = credentialsProvider;
    }

    public void onTokenRefresh(String token) {
        // Dropping the mark makes the next registerDeviceIfNeeded post the new token, even when
        // the user is the same.
        preferences().edit().putString(KEY_TOKEN, token).remove(KEY_REGISTERED).apply();
    }

    /**
     * Registers the token in the background if it isn't yet for this user; the observer hears when done.
     */
    public void registerDeviceIfNeeded(UseCaseObserver<Unit> observer) {
        String token = preferences().getString(KEY_TOKEN, null);
        UserCredentials credentials = credentialsProvider.get();
        // With no token or no signed-in user, the observer gets data at once, without onStarted or
        // onFinished, and nothing is sent.
        if (TextUtils.isEmpty(token) || credentials == null || TextUtils.isEmpty(credentials.getUuid())) {
            observer.onData(Unit.INSTANCE);
            return;
        }
        // For uuid u1 and token t1 the mark is "u1/t1"; a new user or a new token gives a
        // different string, so the token is posted again.
        String registration = credentials.getUuid() + "/" + token;
        if (registration.equals(preferences().getString(KEY_REGISTERED, null))) {
            observer.onData(Unit.INSTANCE);
            return;
        }
        // The post runs on a fresh thread, so every observer call below arrives off the caller's
        // thread.
        new Thread(() -> {
            observer.onStarted();
            try {
                new Call(httpClient).acceptJson().credentials(credentials)
                        .url(TortevoUrl.withPathParameters(PATH_DEVICES, credentials.getUuid()))
                        .param("token", token)
                        .param("platform", "android")
                        .executePost()
                        .verify();
                // The mark is written only after verify passes, so a failed post leaves it unset
                // and the next call tries again.
                preferences().edit().putString(KEY_REGISTERED, registration).apply();
                observer.onData(Unit.INSTANCE);
            } catch (Exception e) {
                observer.onError(e);
            } finally {
                observer.onFinished();
            }
        }).start();
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
