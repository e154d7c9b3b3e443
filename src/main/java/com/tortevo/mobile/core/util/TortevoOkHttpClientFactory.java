package com.tortevo.mobile.core.util;

import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.UnAuthorizedEvent;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The HTTP clients of the app: the default one, and the one for the signed-in user's calls, which announces a
 * lost session (HTTP 401) on the event bus so the app signs the user out.
 */
public final class TortevoOkHttpClientFactory {

    private static final long TIMEOUT_SECONDS = 30;

    private static OkHttpClient defaultClient;
    private static OkHttpClient reloginClient;

    private TortevoOkHttpClientFactory() {
    }

    public static synchronized OkHttpClient getDefaultClient() {
        if (defaultClient == null) {
            defaultClient = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
        }
        return defaultClient;
    }

    public static synchronized OkHttpClient getReloginClient() {
        if (reloginClient == null) {
            reloginClient = getDefaultClient().newBuilder()
                    .addInterceptor(chain -> {
                        okhttp3.Response response = chain.proceed(chain.request());
                        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            EventBusManager.getInstance().post(new UnAuthorizedEvent());
                        }
                        return response;
                    })
                    .build();
        }
        return reloginClient;
    }
}
